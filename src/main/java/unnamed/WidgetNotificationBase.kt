package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.widget.RemoteViews
import com.obraren.database.bean.CityInfo
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.R

/**
 * A notification whose look is a set of RemoteViews built from a city's weather page (the rain alert is one).
 * [show] builds the views with [createViews] and posts them under [getNotificationId]; the subclass's views read
 * [enabled], [notifyId] and [fileList] into their tap's extras.
 */
abstract class WidgetNotificationBase {
    /** Whether this notification has been posted (false while the first one is being built). */
    var enabled = false

    /** The id the notification is posted under. */
    var notifyId = 0

    /** The code of the city the notification is about. */
    var fileList: String? = null

    abstract fun createViews(context: Context, weatherBean: WPageDataBean, cityInfo: CityInfo): RemoteViews

    open fun getNotificationId(): Int = notifyId

    /** Builds this notification's views for the city's weather page and posts them (again, if already up). */
    fun show(context: Context, weatherBean: WPageDataBean, cityInfo: CityInfo) {
        notifyId = getNotificationId()
        fileList = cityInfo.cityCode
        val views = createViews(context, weatherBean, cityInfo)
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.widget_notification_channel), NotificationManager.IMPORTANCE_DEFAULT)
        )
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_status_bar_weather)
            .setCustomContentView(views)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .build()
        manager.notify(notifyId, notification)
        enabled = true
    }

    companion object {
        const val CHANNEL_ID = "widget_notification"
    }
}
