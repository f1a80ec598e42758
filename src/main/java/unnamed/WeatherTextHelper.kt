/*
 * Lets Java callers reach top-level functions of this package as static methods on one class. Most
 * members pass their arguments unchanged to the same-named top-level function. That call is
 * qualified with the package name because, inside the object, an unqualified call would resolve to
 * the member itself and recurse. animateLayout and createPendingIntent forward to functions with
 * other names. formatBeanDate adds a fallback for dates it cannot read, and containsText does its
 * own check instead of delegating.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.weathervoice.WeatherVoiceFragment7
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * The name under which callers reach the functions of StringHelpers.kt: each member hands on to
 * the top-level function there.
 */
object WeatherTextHelper {

    @JvmStatic
    fun startIntentByClassName(key: String, intent: Intent, name: String, context: Context, intent2: Intent): Boolean =
        unnamed.startIntentByClassName(key, intent, name, context, intent2)

    /**
     * The StringBuilder is the caller's own object, not a copy, so anything the delegate appends
     * shows up in the caller's builder.
     */
    @JvmStatic
    fun setMinTemperature(bean: WForecast15DayBean, sb: StringBuilder, unit: String) =
        unnamed.setMinTemperature(bean, sb, unit)

    @JvmStatic
    fun setMaxTemperature(bean: WForecast15DayBean, sb: StringBuilder, c: Char, textView: TextView) =
        unnamed.setMaxTemperature(bean, sb, c, textView)

    @JvmStatic
    fun setNightWeatherDesc(bean: WForecast15DayBean, sb: StringBuilder, textView: TextView) =
        unnamed.setNightWeatherDesc(bean, sb, textView)

    @JvmStatic
    fun appendDayDesc(bean: WForecast15DayBean, stringBuilder: StringBuilder, captureIndex: Char) =
        unnamed.appendDayDesc(bean, stringBuilder, captureIndex)

    /** The voice page's layout animation (applyVoiceLayout in StringHelpers.kt). */
    @JvmStatic
    fun animateLayout(
        prefix: String,
        cardLayout: ConstraintLayout,
        fragment: WeatherVoiceFragment7,
        contentLayout: ConstraintLayout,
        duration: Long,
        marginDp: Int
    ) = applyVoiceLayout(prefix, cardLayout, fragment, contentLayout, duration, marginDp)

    /**
     * The day's date in destSdf's form; the bean's own date text when srcSdf cannot read it (the
     * patterns reach the callers through the decoders, which may hand back "").
     */
    @JvmStatic
    fun formatBeanDate(bean: WForecast15DayBean, srcSdf: SimpleDateFormat, destSdf: SimpleDateFormat): String =
        try {
            // Only a ParseException is turned into the fallback; any other exception from the
            // delegate reaches the caller.
            unnamed.formatBeanDate(bean, srcSdf, destSdf)
        } catch (e: ParseException) {
            // A null bean date becomes an empty string, so this method never returns null.
            bean.date ?: ""
        }

    /**
     * The non-null Long return type compiles to a primitive long for Java callers, as Double does
     * for parseDoubleWith.
     */
    @JvmStatic
    fun timestampAfterTouch(touch: String, name: String): Long = unnamed.timestampAfterTouch(touch, name)

    @JvmStatic
    fun parseDoubleWith(key: String, prefix: String, value: String): Double = unnamed.parseDoubleWith(key, prefix, value)

    @JvmStatic
    fun logThree(key: String, methodName: String, message: String) = unnamed.logThree(key, methodName, message)

    @JvmStatic
    fun trackClickTimestamp(view: View): Long = unnamed.trackClickTimestamp(view)

    /**
     * Because key is declared String?, Java callers may pass null. Non-null parameters such as
     * newBuilderAfterLog's key get a generated null check that throws on null.
     */
    @JvmStatic
    fun newBuilderOf(key: String?): StringBuilder = unnamed.newBuilderOf(key)

    @JvmStatic
    fun newBuilderAfterLog(key: String): StringBuilder = unnamed.newBuilderAfterLog(key)

    @JvmStatic
    fun navigateToUri(uri: String, router: ARouter) = unnamed.navigateToUri(uri, router)

    /** The notification's PendingIntent (createPendingActivity in StringHelpers.kt). */
    @JvmStatic
    fun createPendingIntent(
        context: Context, requestCode: Int, launchIntent: Intent, intentFlags: Int,
        launchContext: Context, requestCode2: Int, launchIntent2: Intent, intentFlags2: Int,
        resumedContext: Context, requestCode3: Int, launchIntent3: Intent, intentFlags3: Int
    ): PendingIntent = createPendingActivity(
        context, requestCode, launchIntent, intentFlags,
        launchContext, requestCode2, launchIntent2, intentFlags2,
        resumedContext, requestCode3, launchIntent3, intentFlags3
    )

    /**
     * Kotlin's `haystack.contains(needle, ignoreCase)` as the decompiled call passes it: the
     * checked expression's name and value come first, the mask last.
     */
    @JvmStatic
    fun containsText(expression: String, value: Any?, needle: String, haystack: String, ignoreCase: Boolean, mask: Int): Boolean =
        haystack.contains(needle, ignoreCase)

    /**
     * name and key are nullable here, and bridge is a Char, so Java passes a primitive char.
     */
    @JvmStatic
    fun concatCharJoin(name: String?, bridge: Char, key: String?): String = unnamed.concatCharJoin(name, bridge, key)

    @JvmStatic
    fun bindTwoObjects(key: String, firstFlat: String, second: String, secondFlat: String) =
        unnamed.bindTwoObjects(key, firstFlat, second, secondFlat)

    @JvmStatic
    fun appendStringChar(sb: StringBuilder, key: String?, bridge: Char): String = unnamed.appendStringChar(sb, key, bridge)

    @JvmStatic
    fun appendDecodedThenString(key: String, sb: StringBuilder, value: String?): String =
        unnamed.appendDecodedThenString(key, sb, value)
}
