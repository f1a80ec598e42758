package unnamed

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer
import com.obraren.database.bean.CityInfo

/**
 * The app's main tracker. Its tracking members report to [AnalyticsSink]; the view, image, status
 * bar and text helpers that callers reach under this name do their work here.
 */
object EventTracker {

    /** What the permanent notification shows (`type`: 0 the weather, 1 the temperature too). */
    class Config(@JvmField var type: Int)

    /** The tracker's own state: the app's distribution channel (empty when none is set). */
    class State {
        @JvmField
        var channel: String = ""
    }

    private const val KEY_NOTIFICATION_TYPE = "event_tracker_notification_type"

    @JvmStatic
    val instance = State()

    // ---- tracking: everything goes to the sink ----

    @JvmStatic
    fun track(vararg events: String?) = AnalyticsSink.event("track", *events)

    @JvmStatic
    fun track(event: String?, params: Array<String?>?) = AnalyticsSink.event(event ?: "", *(params ?: emptyArray()))

    @JvmStatic
    fun track(context: Context?, message: String?) = AnalyticsSink.event(message, context?.javaClass?.simpleName)

    /** An exposure of the view. */
    @JvmStatic
    fun track(view: View?) = trackView(view)

    /** Runs the action on each click of the view and reports the click. */
    @JvmStatic
    fun track(view: View, action: () -> kotlin.Unit) {
        view.setOnClickListener {
            AnalyticsSink.event("click", viewName(it))
            action()
        }
    }

    @JvmStatic
    fun trackView(view: View?) = AnalyticsSink.event("view", viewName(view))

    @JvmStatic
    fun trackEvent(event: String?) = AnalyticsSink.event(event ?: "")

    @JvmStatic
    fun trackEvent(context: Context?, event: Any?) = AnalyticsSink.event(event?.toString() ?: "", context?.javaClass?.simpleName)

    @JvmStatic
    fun trackEvent(vararg values: String?) = AnalyticsSink.event("event", *values)

    /** The location found, as alternating names and values (latitude and longitude are numbers). */
    @JvmStatic
    fun trackLocation(vararg values: Any?) = AnalyticsSink.event("location", *values)

    /** An exposure. */
    @JvmStatic
    fun show(vararg values: String?) = AnalyticsSink.event("show", *values)

    @JvmStatic
    fun trackVoiceEvent() = AnalyticsSink.event("voice")

    @JvmStatic
    fun eventType() = AnalyticsSink.event("voice_anim")

    @JvmStatic
    fun report(items: List<*>?) = AnalyticsSink.event("items", items?.size ?: 0)

    @JvmStatic
    fun report(eventId: Int, value: String?) = AnalyticsSink.event(eventId.toString(), value)

    @JvmStatic
    fun report(event: String?) = AnalyticsSink.event(event)

    @JvmStatic
    fun sendCommonStatItem(vararg values: String?) = AnalyticsSink.event("stat", *values)

    @JvmStatic
    fun record() = AnalyticsSink.event("record")

    @JvmStatic
    fun record(value: Any?) = AnalyticsSink.event("record", value)

    @JvmStatic
    fun recordEvent(event: String?) = AnalyticsSink.event(event ?: "")

    /** A page view of the activity; `stay` tells whether the page counts its staying time. */
    @JvmStatic
    fun trackPage(activity: Activity?, stay: Boolean) = AnalyticsSink.event("page", activity?.javaClass?.simpleName, stay)

    @JvmStatic
    fun setup(activity: Activity?, stay: Boolean) = trackPage(activity, stay)

    @JvmStatic
    fun register(activity: Activity?, stay: Boolean) = trackPage(activity, stay)

    private fun viewName(view: View?): String? =
        view?.let { if (it.id != View.NO_ID) runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() else null }
            ?: view?.javaClass?.simpleName

    // ---- views ----

    @JvmStatic
    fun show(view: View?) = ViewUtils.show(view)

    @JvmStatic
    fun hide(view: View?) = ViewUtils.hide(view)

    @JvmStatic
    fun hideView(view: View?) = hide(view)

    /** Puts the view back as laid out: shown, opaque, unmoved and unscaled. */
    @JvmStatic
    fun resetView(view: View?) {
        view ?: return
        view.animate().cancel()
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
        view.visibility = View.VISIBLE
    }

    /** Shows the image at the url in the view, its corners rounded by radiusDp. */
    @JvmStatic
    fun loadImage(url: String?, radiusDp: Int, imageView: ImageView) {
        val px = (radiusDp * imageView.resources.displayMetrics.density).toInt()
        val options = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .displayer(RoundedBitmapDisplayer(px))
            .build()
        imageLoader(imageView.context).displayImage(url, imageView, options)
    }

    @JvmStatic
    fun loadImage(url: String?, imageView: ImageView) {
        val options = DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build()
        imageLoader(imageView.context).displayImage(url, imageView, options)
    }

    private fun imageLoader(context: Context): ImageLoader {
        val loader = ImageLoader.getInstance()
        if (!loader.isInited) {
            loader.init(ImageLoaderConfiguration.createDefault(context.applicationContext))
        }
        return loader
    }

    /** Lets the top screen draw under a transparent status bar (its header was padded for it). */
    @JvmStatic
    fun refreshStatusBar() {
        val activity = ActivityUtils.getTopActivity() ?: return
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    // ---- texts ----

    /** The city's place: province, district and name, each once, blank ones left out. */
    @JvmStatic
    fun formatCity(info: CityInfo?): String {
        info ?: return ""
        return listOf(info.province, info.district_cn, info.name__cn)
            .filter { !it.isNullOrBlank() }
            .distinct()
            .joinToString(" ")
    }

    @JvmStatic
    fun buildSunTimes(sunrise: String?, sunset: String?): Pair<String?, String?> = Pair(sunrise, sunset)

    /** The air-quality level of an AQI value (China's HJ 633 bands); "" when it is no number. */
    @JvmStatic
    fun getAqiLevel(aqi: Any?): String {
        val value = when (aqi) {
            is Number -> aqi.toDouble()
            else -> aqi?.toString()?.trim()?.toDoubleOrNull()
        } ?: return ""
        return when {
            value <= 50 -> "优"
            value <= 100 -> "良"
            value <= 150 -> "轻度污染"
            value <= 200 -> "中度污染"
            value <= 300 -> "重度污染"
            else -> "严重污染"
        }
    }

    /** Between the two days of the voice summary. */
    @JvmStatic
    fun getSeparator(): String = "，"

    // ---- notification ----

    /** Whether the app may post notifications. */
    @JvmStatic
    fun shouldShow(context: Context): Boolean {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return false
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || manager.areNotificationsEnabled()
    }

    @JvmStatic
    fun getConfig(): Config = Config(PreferenceStore.getIntOrDefault(KEY_NOTIFICATION_TYPE, 0))

    // ---- stores ----

    /** The SharedPreferences file of that name. */
    @JvmStatic
    fun fetch(name: String?): SharedPreferences =
        Utils.getApp().getSharedPreferences(name ?: "", Context.MODE_PRIVATE)

    @JvmStatic
    fun load(prefs: SharedPreferences): KeyedValueStore = KeyedValueStore(prefs)
}
