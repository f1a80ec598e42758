/*
 * Builds the rain notification's RemoteViews. It draws the two-hour radar curve offscreen into a
 * bitmap, fills in forecast, district and post-time text, and attaches a click PendingIntent that
 * opens NotifyPathActivity. The chart view is never attached to a window, so its size is set by
 * hand from two dimension resources before it is drawn. Request code 18001 is shared by the
 * PendingIntent and getNotificationId.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.RemoteViews

import cn.dallanor.widget.R
import cn.dallanor.widget.notification.NotifyPathActivity

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.obraren.database.bean.CityInfo
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.view.CurveChartView

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 负责创建下雨时的通知
 *
 */
class RainWidgetNotification : WidgetNotificationBase() {
    /**
     * One formatter per instance, using the device's default locale, stamps the time the view was
     * built.
     */
    val timeFormat = SimpleDateFormat(StringDecoder.fileList(""), Locale.getDefault())
    override fun createViews(context: Context, weatherBean: WPageDataBean, cityInfo: CityInfo): RemoteViews {
        StringDecoder.fileList("")
        StringDecoder.fileList("")
        val notifyView = RemoteViews(context.packageName, R.layout.widget_notify_layout_raining)
        val curveChartView = CurveChartView(context)
        curveChartView.setData(weatherBean.radarWeatherBy2Hours)
        // These params only carry the width and height in pixels and are never attached to a view.
        val params = LinearLayout.LayoutParams(context.resources.getDimension(R.dimen.base_dp_320).toInt(), context.resources.getDimension(R.dimen.base_dp_58).toInt())
        // An unattached view gets no layout pass, so the chart reads its drawing size from these
        // fields.
        curveChartView.chartHeight = params.height
        curveChartView.chartWidth = params.width
        for (i in 0 until 10) {
        }
        curveChartView.postInvalidate()
        // The bitmap uses the same width and height as the chart, so the curve fills it without
        // scaling.
        val bitmap = ViewBitmapConverter.createBitmap(curveChartView, params.width, params.height)
        notifyView.setImageViewBitmap(R.id.iv_rain, bitmap)
        notifyView.setTextViewText(R.id.tv_forecast, weatherBean.forecast24HourWeather.forecastKeypoint)
        notifyView.setTextViewText(R.id.tv_poi_name, cityInfo.getDistrict_cn())
        // This is the build time, not the display time, so rebuilding the views refreshes it.
        notifyView.setTextViewText(R.id.tv_post_time, timeFormat.format(System.currentTimeMillis()))
        notifyView.setInt(R.id.container, StringDecoder.fileList(""), R.color.widget_bg_notify_seenow)
        val clickIntent = Intent(context, NotifyPathActivity::class.java)
        // The return value of putIntentExtra is used as this extra's key.
        clickIntent.putExtra(IntentKeyHelper.putIntentExtra("", clickIntent, 18001, ""), StringDecoder.fileList(""))
        clickIntent.putExtra(StringDecoder.fileList(""), enabled.toString())
        clickIntent.putExtra(StringDecoder.fileList(""), notifyId)
        clickIntent.putExtra(StringDecoder.fileList(""), fileList)
        // NEW_TASK is required to start an activity from a context that is not an activity.
        clickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        PushAutoTrackHelper.hookIntentGetActivity(context, 18001, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        // With FLAG_UPDATE_CURRENT, a matching PendingIntent for request code 18001 keeps its
        // identity but takes this intent's new extras.
        val clickPendingIntent = PendingIntent.getActivity(context, 18001, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        // The two tracking hooks receive the same context, request code, intent and flags as the
        // real getActivity call.
        PushAutoTrackHelper.hookPendingIntentGetActivity(clickPendingIntent, context, 18001, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        notifyView.setOnClickPendingIntent(R.id.container, clickPendingIntent)
        return notifyView
    }

    override fun getNotificationId(): Int {
        return 18001
    }
}
