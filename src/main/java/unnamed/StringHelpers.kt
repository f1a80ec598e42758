/*
 * Gathers small top-level helpers, each doing one or two steps: concatenating strings, appending
 * values to a StringBuilder the caller passes in and returning its text, setting TextView text,
 * doing integer or floating-point arithmetic, and forwarding calls to Android, protobuf, fastjson,
 * reflection and SDK APIs. Many helpers pass a string key through StringResolver.resolve first, so
 * the resolved value, not the raw argument, is what reaches maps, intents, routers and builders.
 * Builder-taking helpers change the builder in place, so a builder reused across calls keeps
 * collecting text. The file keeps no state of its own. The file-level suppression lets it compile
 * against members that are not normally visible, such as RecyclerView.exceptionLabel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.asm.MethodWriter
import com.alibaba.fastjson.parser.JSONLexerBase
import com.alibaba.fastjson.parser.JSONScanner
import com.alibaba.fastjson.parser.deserializer.ASMDeserializerFactory
import com.amap.api.col._3sl.iu
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.RomUtils
import com.google.protobuf.BinaryWriter
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.DescriptorProtos
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.LazyStringList
import com.igexin.c.a.c.a_2
import com.kwad.sdk.core.e.c
import com.meizu.cloud.pushinternal.DebugLogger
import com.necer.utils.SolarTermUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.umeng.commonsdk.debug.UMLogUtils
import com.vivo.push.util.p
import com.obraren.database.bean.CityInfo
import com.obraren.tools.bean.W40SubResponseBean
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.tools.bean.WRealtimeBean
import com.obraren.weather.model.bean.PairBean
import com.obraren.weathervoice.WeatherVoiceFragment7

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

import org.json.JSONObject

/**
 * Kotlin's String.plus renders a null argument as the text "null", so concatStrings("id=", null)
 * returns "id=null" rather than throwing.
 */
@Suppress("UNCHECKED_CAST")
fun concatStrings(a: String, b: String?): String = a + b

/**
 * Both ends are nullable. A null prefix or suffix becomes "null", and the fragment contributes its
 * toString() output.
 */
@Suppress("UNCHECKED_CAST")
fun concatWithFragment(prefix: String?, fragment: Fragment?, suffix: String?): String =
    prefix + fragment + suffix

@Suppress("UNCHECKED_CAST")
fun newBuilderFromChar(c: Char): StringBuilder = StringBuilder().append(c)

/**
 * Appends to whatever the builder already holds, so the TextView shows the earlier builder
 * contents followed by the night description. If the description is null, the builder appends
 * "null".
 */
@Suppress("UNCHECKED_CAST")
fun setNightWeatherDesc(bean: WForecast15DayBean, sb: StringBuilder, textView: TextView) {
    sb.append(bean.nightWeatherCustomDesc)
    textView.text = sb.toString()
}

/**
 * Forwards the instruction to the MethodWriter unchanged. The returned StringBuilder is new and
 * empty and has no link to the instruction just written.
 */
@Suppress("UNCHECKED_CAST")
fun writeMethodInsn(
    methodVisitor: MethodWriter,
    opcodeAndSource: Int,
    owner: String,
    name: String,
    descriptor: String
): StringBuilder {
    methodVisitor.visitMethodInsn(opcodeAndSource, owner, name, descriptor)
    return StringBuilder()
}

/**
 * The put happens before the resolve, so the value is stored under the raw name even if resolving
 * the key later throws.
 */
@Suppress("UNCHECKED_CAST")
fun recordAndResolve(
    opcodeAndSource: Int,
    mv: KeyedValueStore,
    name: String,
    key: String
): String {
    mv.put(name, opcodeAndSource)
    return StringResolver.resolve(key)
}

/**
 * The appended text is the binary class name from Class.name, so nested classes appear with a '$'
 * separator, for example "Outer$Inner".
 */
@Suppress("UNCHECKED_CAST")
fun appendClassName(clazz: Class<*>, sb: StringBuilder): String {
    sb.append(clazz.name)
    return sb.toString()
}

@Suppress("UNCHECKED_CAST")
fun concatObject(prefix: String?, obj: Any?): String = prefix + obj

@Suppress("UNCHECKED_CAST")
fun buildExceptionMessage(prefix: String?, e: Exception?) {
    prefix + e
}

/**
 * Uses integer division, which truncates toward zero. With x=25, xStart=5, step=4 and yStart=10,
 * the result is 20/4+10=15. With x=2, the quotient -3/4 becomes 0, so the result is 10. A step of
 * 0 throws ArithmeticException.
 */
@Suppress("UNCHECKED_CAST")
fun computeScaledOffset(
    x: Int,
    xStart: Int,
    step: Int,
    yStart: Int
): Int = ((x - xStart) / step) + yStart

@Suppress("UNCHECKED_CAST")
fun concatInt(value: String, i: Int): String =
    StringBuilder(value).append(i).toString()

/**
 * The three values are appended in argument order after any existing builder content, and each
 * null argument adds the text "null".
 */
@Suppress("UNCHECKED_CAST")
fun joinThree(sb: StringBuilder, notEq: String?, firstStr: String?, secondStr: String?): String {
    sb.append(notEq)
    sb.append(firstStr)
    sb.append(secondStr)
    return sb.toString()
}

/**
 * Resolves the field name, reads that field's value from the wrapped object, and wraps the value
 * in a new ReflectUtils so that more field or method lookups can be chained on it.
 */
@Suppress("UNCHECKED_CAST")
fun reflectFieldValue(name: String, reflectUtils: ReflectUtils): ReflectUtils {
    return ReflectUtils.reflect(reflectUtils.field(StringResolver.resolve(name)).get<Any>())
}

/**
 * Builds prefix plus suffix, with a null suffix written as "null", and passes it to c.d with key
 * as the first argument.
 */
@Suppress("UNCHECKED_CAST")
fun logMessage(prefix: String, suffix: String?, key: String) {
    c.d(key, StringBuilder(prefix).append(suffix).toString())
}

@Suppress("UNCHECKED_CAST")
fun applyVoiceLayout(prefix: String, weatherVoicedayClothesCardLayout: ConstraintLayout, weatherVoiceFragment: WeatherVoiceFragment7, weatherVoiceContentLayout: ConstraintLayout, duration: Long, marginDp: Int) {
    StringResolver.resolve(prefix)
    WeatherVoiceFragment7.hideView(weatherVoiceFragment, weatherVoiceContentLayout, duration, marginDp)
}

/**
 * Returns the builder rather than a String, so callers can keep appending. For example, ("t=", 5L,
 * "ms") gives a builder holding "t=5ms".
 */
@Suppress("UNCHECKED_CAST")
fun buildLongString(prefix: String?, value: Long, suffix: String?): StringBuilder =
    StringBuilder().append(prefix).append(value).append(suffix)

@Suppress("UNCHECKED_CAST")
fun logBoolean(prefix: String, value: Boolean, suffix: String) {
    c.d(suffix, StringBuilder(prefix).append(value).toString())
}

/**
 * Runs three steps in a fixed order: resolve the key, fetch with EventTracker.fetch, and pass that
 * result to EventTracker.load. A failure in an earlier step stops the later ones.
 */
@Suppress("UNCHECKED_CAST")
fun loadObjectByKey(key: String): KeyedValueStore = EventTracker.load(EventTracker.fetch(StringResolver.resolve(key)))

/**
 * The call to a_2.a runs before the concatenation. The return value depends only on key and
 * suffix, and nulls render as "null".
 */
@Suppress("UNCHECKED_CAST")
fun logAndConcat(tag: String, currentTimeMillis: String, key: String?, suffix: String?): String {
    a_2.a(tag, currentTimeMillis)
    return key + suffix
}

/**
 * Compares with ==, so a null ROM name gives false instead of throwing.
 */
@Suppress("UNCHECKED_CAST")
fun isRomNamed(key: String): Boolean = key == RomUtils.getRomInfo().name

@Suppress("UNCHECKED_CAST")
fun logExceptionMessage(e: Exception, sb: StringBuilder, tag: String) {
    sb.append(e.message)
    p.a(tag, sb.toString())
}

/**
 * Navigation starts before the click is reported to SensorsDataAutoTrackHelper. If navigation
 * throws, the click is not tracked.
 */
@Suppress("UNCHECKED_CAST")
fun navigateToRoute(path: String, aRouter: ARouter, view: View) {
    val build = aRouter.build(StringResolver.resolve(path))
    build.navigation()
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
}

@Suppress("UNCHECKED_CAST")
fun concatClassName(prefix: String?, clazz: Class<*>?): String = prefix + clazz

@Suppress("UNCHECKED_CAST")
fun concatCharJoin(name: String?, bridge: Char, key: String?): String =
    name + bridge + key

/**
 * Appends the ClassNames.describe result for the runtime class of subject, not for its declared
 * type.
 */
@Suppress("UNCHECKED_CAST")
fun appendFirstClassName(subject: ValueSource, contextBuilder: StringBuilder): String {
    contextBuilder.append(ClassNames.describe(subject.javaClass))
    return contextBuilder.toString()
}

@Suppress("UNCHECKED_CAST")
fun appendSecondClassName(actual: ReflectionSubject, contextBuilder: StringBuilder): String {
    contextBuilder.append(ClassNames.describe(actual.javaClass))
    return contextBuilder.toString()
}

/**
 * Works on a StringBuffer, whose appends are synchronized, unlike StringBuilder's. The resolved
 * start text goes first, then nextChar and key joined, with nulls rendered as "null".
 */
@Suppress("UNCHECKED_CAST")
fun appendToBuffer(start: String, sb: StringBuffer, nextChar: String?, key: String?) {
    sb.append(StringResolver.resolve(start))
    sb.append(nextChar + key)
}

/**
 * The result depends only on prefix and the resolved field. For example, if prefix is "Hello",
 * field resolves to "he" and ignoreCase is true, the result is true; with ignoreCase false, the
 * result is false.
 */
@Suppress("UNCHECKED_CAST")
fun matchWithFlags(type: String, value: String, field: String, prefix: String, ignoreCase: Boolean, setOption: Int): Boolean {
    StringResolver.resolve(type)
    return prefix.startsWith(StringResolver.resolve(field), ignoreCase)
}

/**
 * Indexes into the message types of the descriptor.proto file descriptor. A key outside 0 until
 * the list size throws IndexOutOfBoundsException.
 */
@Suppress("UNCHECKED_CAST")
fun getDescriptorMessageType(key: Int): Any {
    return DescriptorProtos.getDescriptor().messageTypes.get(key)
}

/**
 * Appends the value before the increment, because getAndIncrement returns the old value. A counter
 * at 4 appends "4" and is left at 5. The increment is atomic even when other threads share the
 * counter.
 */
@Suppress("UNCHECKED_CAST")
fun appendAndIncrement(to: AtomicInteger, sb: StringBuilder): String {
    sb.append(to.andIncrement)
    return sb.toString()
}

/**
 * Builds name, then the bridge character, then the resolved key. The resolved part is never
 * null-rendered because resolve takes a non-null key.
 */
@Suppress("UNCHECKED_CAST")
fun appendCharSegment(sb: StringBuilder, name: String?, bridge: Char, key: String) {
    sb.append(name)
    sb.append(bridge)
    sb.append(StringResolver.resolve(key))
}

@Suppress("UNCHECKED_CAST")
fun appendWindLevel(bean: WRealtimeBean, sb: StringBuilder, char: Char): String {
    sb.append(bean.windLevel)
    sb.append(char)
    return sb.toString()
}

/**
 * The whole builder content is used as the variable name, so any text already in the builder
 * becomes part of the name. The return value is the index that context.var gives for that combined
 * name.
 */
@Suppress("UNCHECKED_CAST")
fun allocateVariable(sb: StringBuilder, vartype: String?, name: String?, context: ASMDeserializerFactory.Context): Int {
    sb.append(vartype)
    sb.append(name)
    return context.`var`(sb.toString())
}

@Suppress("UNCHECKED_CAST")
fun concatChar(name: String?, char: Char): String = name + char

/**
 * Writes the raw element at position key as string field fieldId. The returned size + fieldOffset
 * is plain addition and does not count the bytes just written.
 */
@Suppress("UNCHECKED_CAST")
@Throws(IOException::class)
fun writeStringField(
    stringAdapter: LazyStringList,
    key: Int,
    codedOutput: CodedOutputStream,
    fieldId: Int,
    size: Int,
    fieldOffset: Int
): Int {
    GeneratedMessageV3.writeString(codedOutput, fieldId, stringAdapter.getRaw(key))
    return size + fieldOffset
}

@Suppress("UNCHECKED_CAST")
fun concatThree(a: String, b: String?, c: String?): StringBuilder =
    StringBuilder(a).append(b).append(c)

/**
 * Truncates toward zero after parsing: "3.9" gives 3 and "-2.7" gives -2. Text that is not a
 * number throws NumberFormatException. "NaN" gives 0 because Kotlin's Float.toInt maps NaN to 0.
 */
@Suppress("UNCHECKED_CAST")
fun parseFloatToInt(key: String): Int = java.lang.Float.valueOf(java.lang.Float.parseFloat(key)).toInt()

@Suppress("UNCHECKED_CAST")
fun fetchBaiduAdObject(value: String): Any? {
    // Chains three calls, each on the previous result, and returns the last. Nothing is checked
    // between the steps.
    return com.baidu.mobads.sdk.internal.c.a().a(value).a()
}

/**
 * Resources.getDimension returns the value already scaled to pixels as a Float. The nullable
 * return type is never used for null here, and a missing id throws Resources.NotFoundException.
 */
@Suppress("UNCHECKED_CAST")
fun getDimensionSize(
    context: Context,
    id: Int
): Float? = context.resources.getDimension(id)

@Suppress("UNCHECKED_CAST")
fun concatWithMid(start: String?, middle: ReflectionSubject?, suffix: String?): StringBuilder =
    StringBuilder().append(start).append(middle).append(suffix)

@Suppress("UNCHECKED_CAST")
fun intToBuilder(key: Int): StringBuilder = StringBuilder().append(key)

/**
 * The class name set on intent uses name as the package and the resolved key as the class. The
 * Boolean returned is whatever startActivityIfResolvable reports for intent2.
 */
@Suppress("UNCHECKED_CAST")
fun startIntentByClassName(key: String, intent: Intent, name: String, context: Context, intent2: Intent): Boolean {
    intent.setClassName(name, StringResolver.resolve(key))
    return BackgroundPermissionUtils.startActivityIfResolvable(context, intent2)
}

@Suppress("UNCHECKED_CAST")
fun logMultiple(key1: String, key2: String, key3: String, key4: String, key5: String, key6: String, key7: String, key8: String, key9: String, key10: String) {
    StringResolver.resolve(key1)
    StringResolver.resolve(key2)
    StringResolver.resolve(key3)
    StringResolver.resolve(key4)
    StringResolver.resolve(key5)
    StringResolver.resolve(key6)
    StringResolver.resolve(key7)
    StringResolver.resolve(key8)
    StringResolver.resolve(key9)
    StringResolver.resolve(key10)
}

@Suppress("UNCHECKED_CAST")
fun concatFile(prefix: String, file: File?, suffix: String?): String =
    StringBuilder(prefix).append(file).append(suffix).toString()

/**
 * Multiplies before adding, then scales. With x=3, slope=2, offset=1 and scale=4, the result is
 * (6+1)*4=28. Int overflow wraps silently.
 */
@Suppress("UNCHECKED_CAST")
fun computeLinear(
    x: Int,
    slope: Int,
    offset: Int,
    scale: Int
): Int = (x * slope + offset) * scale

@Suppress("UNCHECKED_CAST")
fun appendIntString(sb: StringBuilder, i: Int, token: String?): String {
    sb.append(i)
    sb.append(token)
    return sb.toString()
}

/**
 * Maps x linearly about xOffset. With x=5, xOffset=2, scale=1.5 and yOffset=10, the result is
 * 10+1.5*3=14.5.
 */
@Suppress("UNCHECKED_CAST")
fun linearInterpolate(
    x: Double,
    xOffset: Double,
    scale: Double,
    yOffset: Double
): Double = yOffset + (scale * (x - xOffset))

@Suppress("UNCHECKED_CAST")
fun appendLongChar(sb: StringBuilder, value: Long, suffix: Char): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

@Suppress("UNCHECKED_CAST")
fun resolveStringPair(key1: String, key2: String, first: String): String {
    StringResolver.resolve(key1)
    return StringResolver.resolve(first)
}

@Suppress("UNCHECKED_CAST")
fun appendIntChar(sb: StringBuilder, i: Int, bridge: Char): String {
    sb.append(i)
    sb.append(bridge)
    return sb.toString()
}

@Suppress("UNCHECKED_CAST")
fun timestampAfterTouch(touch: String, name: String): Long {
    StringResolver.resolve(touch)
    StringResolver.resolve(name)
    return System.currentTimeMillis()
}

@Suppress("UNCHECKED_CAST")
fun concatStringIntString(x: String?, i: Int, y: String?): String = x + i + y

@Suppress("UNCHECKED_CAST")
fun newBuilderWithChar(prefix: String?, suffix: Char): StringBuilder =
    StringBuilder().append(prefix).append(suffix)

@Suppress("UNCHECKED_CAST")
fun appendFour(sb: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    sb.append(first)
    sb.append(second)
    sb.append(third)
    sb.append(fourth)
}

/**
 * Keeps the characters from prefixIdx up to length minus suffixLen. For "abcdef" with suffixLen 2
 * and prefixIdx 1, the result is "bcd". It throws StringIndexOutOfBoundsException if prefixIdx is
 * negative or greater than length - suffixLen.
 */
@Suppress("UNCHECKED_CAST")
fun substringTrimEnd(value: String, suffixLen: Int, prefixIdx: Int): String =
    (value as java.lang.String).substring(prefixIdx, value.length - suffixLen)

@Suppress("UNCHECKED_CAST")
fun setPaintColor(paint: Paint, color: Int) {
    // The Color instance created here is not kept. The paint's color is set directly from the
    // packed ARGB int.
    Color()
    paint.color = color
}

/**
 * The stroke width is set on the paint passed in. The returned Paint is a separate new object with
 * default settings.
 */
@Suppress("UNCHECKED_CAST")
fun createPaintWithStroke(paintStroke: Paint, strokeWidth: Float): Paint {
    paintStroke.strokeWidth = strokeWidth
    return Paint()
}

/**
 * Each list is an immutable Collections.nCopies view. A count of 0 gives an empty list, and a
 * negative count throws IllegalArgumentException. If two keys are equal, the later put replaces
 * the earlier list.
 */
@Suppress("UNCHECKED_CAST")
fun putRepeatedLists(gan: Int, ganStr: String, map: MutableMap<String, List<String>>, ganKey: String, zhi: Int, zhiStr: String, zhiKey: String, animal: Int, animalStr: String, animalKey: String) {
    map.put(ganKey, Collections.nCopies(gan, ganStr))
    map.put(zhiKey, Collections.nCopies(zhi, zhiStr))
    map.put(animalKey, Collections.nCopies(animal, animalStr))
}

@Suppress("UNCHECKED_CAST")
fun concatMiddle(prefix: String?, middle: ValueSource?, suffix: String?): StringBuilder =
    StringBuilder().append(prefix).append(middle).append(suffix)

/**
 * Fills the passed cityInfo with resolved values, adds hotCityInfo to the list, and returns a new
 * empty CityInfo that has no link to either one.
 */
@Suppress("UNCHECKED_CAST")
fun fillCityInfo(cityCode: String, cityInfo: CityInfo, name: String, district: String, province: String, hotCityInfos: ArrayList<CityInfo>, hotCityInfo: CityInfo): CityInfo {
    cityInfo.cityCode = StringResolver.resolve(cityCode)
    cityInfo.name__cn = StringResolver.resolve(name)
    cityInfo.district_cn = StringResolver.resolve(district)
    cityInfo.province = StringResolver.resolve(province)
    hotCityInfos.add(hotCityInfo)
    return CityInfo()
}

@Suppress("UNCHECKED_CAST")
fun concatLong(name: String?, code: Long): String = name + code

/**
 * Resolves the method name, invokes that no-argument method on the wrapped object, and returns the
 * unwrapped result.
 */
@Suppress("UNCHECKED_CAST")
fun invokeReflectMethod(key: String, reflectUtils: ReflectUtils): Any? {
    return reflectUtils.method(StringResolver.resolve(key)).get<Any?>()
}

/**
 * The timestamp is taken after the cache clear and the click tracking, so it reflects when both
 * have finished.
 */
@Suppress("UNCHECKED_CAST")
fun trackClickTimestamp(view: View): Long {
    AdCacheCleaner.clear()
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
    return System.currentTimeMillis()
}

/**
 * Counts from the end: an offset of 1 gives the last element. An offset of 0 or one larger than
 * the size throws IndexOutOfBoundsException.
 */
@Suppress("UNCHECKED_CAST")
fun getFromEndIndex(result: ArrayList<Any>, offset: Int): Any? {
    return result[result.size - offset]
}

@Suppress("UNCHECKED_CAST")
fun appendTwo(sb: StringBuilder, value: String?, key: String) {
    sb.append(value)
    sb.append(StringResolver.resolve(key))
}

/**
 * A Boolean is appended as the text "true" or "false", followed by the suffix character.
 */
@Suppress("UNCHECKED_CAST")
fun appendBoolChar(sb: StringBuilder, ok: Boolean, suffix: Char): String {
    sb.append(ok)
    sb.append(suffix)
    return sb.toString()
}

@Suppress("UNCHECKED_CAST")
fun appendCharString(sb: StringBuilder, first: String?, bridge: Char, key: String?) {
    sb.append(first)
    sb.append(bridge)
    sb.append(key)
}

/**
 * Reads temperature.max from the bean, so a null temperature throws before anything is appended.
 * The TextView receives the whole builder, including earlier content.
 */
@Suppress("UNCHECKED_CAST")
fun setMaxTemperature(bean: WForecast15DayBean, sb: StringBuilder, c: Char, textView: TextView) {
    sb.append(bean.temperature.max)
    sb.append(c)
    textView.text = sb.toString()
}

@Suppress("UNCHECKED_CAST")
fun appendIntStr(sb: StringBuilder, delta: Int, key: String) {
    sb.append(delta)
    sb.append(StringResolver.resolve(key))
}

/**
 * Appends the label from RecyclerView.exceptionLabel, which the file-level suppression lets this
 * code reach.
 */
@Suppress("UNCHECKED_CAST")
fun appendExceptionLabel(adapter: RecyclerView, builder: StringBuilder): String {
    builder.append(adapter.exceptionLabel())
    return builder.toString()
}

@Suppress("UNCHECKED_CAST")
fun newBuilderSandwich(key: String?, rangeStart: Int, offset: String?): StringBuilder =
    StringBuilder().append(key).append(rangeStart).append(offset)

@Suppress("UNCHECKED_CAST")
fun newBuilderAfterLog(key: String): StringBuilder {
    StringResolver.resolve(key)
    return StringBuilder()
}

@Suppress("UNCHECKED_CAST")
fun logThree(key: String, methodName: String, message: String) {
    StringResolver.resolve(key)
    StringResolver.resolve(methodName)
    StringResolver.resolve(message)
}

@Suppress("UNCHECKED_CAST")
fun logThreeTimestamp(methodName: String, tag: String, currentTimeMillis: String): Long {
    StringResolver.resolve(methodName)
    StringResolver.resolve(tag)
    StringResolver.resolve(currentTimeMillis)
    return System.currentTimeMillis()
}

@Suppress("UNCHECKED_CAST")
fun concatStringInt(name: String?, priority: Int): String = name + priority

/**
 * Adds offset to the encoded size of the string element alone. The field tag's bytes are not
 * counted, as the NoTag name of the called method shows.
 */
@Suppress("UNCHECKED_CAST")
fun computeStringFieldSize(stringAdapter: LazyStringList, key: Int, offset: Int): Int =
    GeneratedMessageV3.computeStringSizeNoTag(stringAdapter.getRaw(key)) + offset

/**
 * The default name.toInt() is evaluated before optInt runs, so a non-numeric name throws
 * NumberFormatException even when the JSON has the key.
 */
@Suppress("UNCHECKED_CAST")
fun optIntFromString(name: String, jsonObject: JSONObject, value: String): Int =
    jsonObject.optInt(value, name.toInt())

@Suppress("UNCHECKED_CAST")
fun concatStrIntStr(a: String, i: Int, b: String?): String =
    StringBuilder(a).append(i).append(b).toString()

/**
 * TypedArray.getColor returns defValue when the attribute at key is undefined, so the list gets
 * exactly one entry per call.
 */
@Suppress("UNCHECKED_CAST")
fun addColor(typedArray: TypedArray, key: Int, defValue: Int, colorArray: ArrayList<Int>) {
    colorArray.add(typedArray.getColor(key, defValue))
}

/**
 * Chains four calls, each made on the result of the one before, and returns what the last call
 * produces.
 */
@Suppress("UNCHECKED_CAST")
fun buildCommercialEvent(actionType: String, priceRatio: Double, takeRateId: String, currencyType: String): com.kwad.sdk.commercial.a_2 {
    val commercialEvent = com.kwad.sdk.commercial.a_2.zA()
    val act = commercialEvent.ck(actionType)
    val price = act.i(priceRatio)
    return price.L(takeRateId, currencyType)
}

@Suppress("UNCHECKED_CAST")
fun setMinTemperature(bean: WForecast15DayBean, sb: StringBuilder, unit: String) {
    sb.append(bean.temperature.min)
    sb.append(StringResolver.resolve(unit))
}

@Suppress("UNCHECKED_CAST")
fun concatPair(prefix: String?, suffix: String?): String = prefix + suffix

/**
 * The first hook runs before the PendingIntent exists. The second hook receives the created
 * PendingIntent, so it has to run after getActivity. The returned PendingIntent is the one built
 * from launchContext, requestCode2, launchIntent2 and intentFlags2.
 */
@Suppress("UNCHECKED_CAST")
fun createPendingActivity(
    context: Context,
    requestCode: Int,
    launchIntent: Intent,
    intentFlags: Int,
    launchContext: Context,
    requestCode2: Int,
    launchIntent2: Intent,
    intentFlags2: Int,
    resumedContext: Context,
    requestCode3: Int,
    launchIntent3: Intent,
    intentFlags3: Int
): PendingIntent {
    PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, launchIntent, intentFlags)
    val activity = PendingIntent.getActivity(launchContext, requestCode2, launchIntent2, intentFlags2)
    PushAutoTrackHelper.hookPendingIntentGetActivity(activity, resumedContext, requestCode3, launchIntent3, intentFlags3)
    return activity
}

/**
 * Uses the same bounds as substringTrimEnd: for "weather" with suffixLen 1 and prefixIdx 2, the
 * result is "athe".
 */
@Suppress("UNCHECKED_CAST")
fun substringTrimStart(bean: String, suffixLen: Int, prefixIdx: Int): String =
    (bean as java.lang.String).substring(prefixIdx, bean.length - suffixLen)

/**
 * Adds the pair and the PlanMessages entry for day in that order. If planForIndex throws, the pair
 * has already been added.
 */
@Suppress("UNCHECKED_CAST")
fun addPairAndLabel(first: ArrayList<PairBean>, pair: PairBean, day: Int, second: MutableList<Any?>) {
    first.add(pair)
    second.add(PlanMessages.planForIndex(day))
}

/**
 * The throwable goes to iu.c together with the message and the resolved key, and its stack trace
 * is then printed to standard error.
 */
@Suppress("UNCHECKED_CAST")
fun reportThrowable(key: String, throwable: Throwable, message: String) {
    iu.c(throwable, message, StringResolver.resolve(key))
    throwable.printStackTrace()
}

/**
 * Kotlin's String.replace swaps every occurrence of value, using error as the ignoreCase flag. For
 * example, "a-b-a" with value "a" has both a's replaced by the resolved key.
 */
@Suppress("UNCHECKED_CAST")
fun setFormattedText(key: String, prefix: String, value: String, error: Boolean, delta: Int, textView: TextView) {
    textView.text = prefix.replace(value, StringResolver.resolve(key), error)
}

/**
 * Entries are written in order b, d, f, h, so a repeated key keeps the value from its last
 * assignment.
 */
@Suppress("UNCHECKED_CAST")
fun putFourIntEntries(a: Int, map: HashMap<String, Int>, b: String, c: Int, d: String, e: Int, f: String, g: Int, h: String) {
    map[b] = a
    map[d] = c
    map[f] = e
    map[h] = g
}

/**
 * The three offsets are summed with plain Int addition before the lexer reads that position.
 */
@Suppress("UNCHECKED_CAST")
fun charAtOffset(x: Int, y: Int, z: Int, lexer: JSONLexerBase): Char = lexer.charAt(x + y + z)

/**
 * descriptor is stored under the raw name, but second is stored under the resolved form of first.
 * The resolved third is returned.
 */
@Suppress("UNCHECKED_CAST")
fun resolveAndStore(mv: KeyedValueStore, name: String, descriptor: String, first: String, second: String, third: String): String {
    mv.put(name, descriptor)
    mv.put(StringResolver.resolve(first), second)
    return StringResolver.resolve(third)
}

@Suppress("UNCHECKED_CAST")
fun appendStringChar(sb: StringBuilder, key: String?, bridge: Char): String {
    sb.append(key)
    sb.append(bridge)
    return sb.toString()
}

@Suppress("UNCHECKED_CAST")
fun appendObjectThenString(sb: StringBuilder, value: String?, key: String) {
    sb.append(value)
    sb.append(StringResolver.resolve(key))
}

@Suppress("UNCHECKED_CAST")
fun appendDecoded(value: String, sb: StringBuilder): String {
    sb.append(StringResolver.resolve(value))
    return sb.toString()
}

/**
 * The sum is formed before multiplying, and overflow wraps. For example, "a".hashCode() is 97, so
 * with b=3 and m=2 the result is (97+3)*2=200.
 */
@Suppress("UNCHECKED_CAST")
fun hashMix(name: String, b: Int, m: Int): Int = (name.hashCode() + b) * m

@Suppress("UNCHECKED_CAST")
fun concatThrowable(prefix: String?, e: Throwable?) {
    prefix + e
}

@Suppress("UNCHECKED_CAST")
fun appendTwoReturn(sb: StringBuilder, first: String?, second: String?): String {
    sb.append(first)
    sb.append(second)
    return sb.toString()
}

/**
 * Sets the TextView to the whole builder text, so content from earlier calls shows before the
 * number and bridge character.
 */
@Suppress("UNCHECKED_CAST")
fun setBuilderText(sb: StringBuilder, i: Int, bridge: Char, textView: TextView) {
    sb.append(i)
    sb.append(bridge)
    textView.text = sb.toString()
}

@Suppress("UNCHECKED_CAST")
fun getListIterator(key: String, result: List<Any>): Iterator<Any> {
    StringResolver.resolve(key)
    return result.iterator()
}

@Suppress("UNCHECKED_CAST")
fun fileExists(path: String): Boolean = File(path).exists()

/**
 * Only value is parsed. It throws NumberFormatException when value is not a valid double.
 */
@Suppress("UNCHECKED_CAST")
fun parseDoubleWith(key: String, prefix: String, value: String): Double {
    StringResolver.resolve(key)
    return value.toDouble()
}

@Suppress("UNCHECKED_CAST")
fun parseFloatWith(key: String, prefix: String, value: String): Float {
    StringResolver.resolve(key)
    return value.toFloat()
}

@Suppress("UNCHECKED_CAST")
fun concatIntPair(first: String?, second: Int, third: String?, fourth: Int): String =
    first + second + third + fourth

/**
 * The extra is stored under the resolved key. The return value is the resolved sessionName and
 * does not depend on the intent.
 */
@Suppress("UNCHECKED_CAST")
fun putIntentExtra(key: String, intent: Intent, value: Int, sessionName: String): String {
    intent.putExtra(StringResolver.resolve(key), value)
    return StringResolver.resolve(sessionName)
}

@Suppress("UNCHECKED_CAST")
fun appendDecodedThenString(key: String, sb: StringBuilder, value: String?): String {
    sb.append(StringResolver.resolve(key))
    sb.append(value)
    return sb.toString()
}

@Suppress("UNCHECKED_CAST")
fun appendThree(sb: StringBuilder, first: String?, second: String?, third: String?) {
    sb.append(first)
    sb.append(second)
    sb.append(third)
}

/**
 * parse throws ParseException if bean.date does not match the source pattern. SimpleDateFormat is
 * not thread-safe, so callers sharing either formatter across threads need their own
 * synchronization.
 */
@Suppress("UNCHECKED_CAST")
fun formatBeanDate(bean: WForecast15DayBean, srcSdf: SimpleDateFormat, destSdf: SimpleDateFormat): String {
    val date = srcSdf.parse(bean.date)!!
    return destSdf.format(date)
}

@Suppress("UNCHECKED_CAST")
fun concatFileNoSep(path: String?, file: File?): String = path + file

@Suppress("UNCHECKED_CAST")
fun appendBoolDecoded(sb: StringBuilder, same: Boolean, key: String) {
    sb.append(same)
    sb.append(StringResolver.resolve(key))
}

@Suppress("UNCHECKED_CAST")
fun appendLongDecoded(sb: StringBuilder, page: Long, key: String) {
    sb.append(page)
    sb.append(StringResolver.resolve(key))
}

/**
 * The resolved text is parsed into a Uri and routed by Uri instead of by path string.
 */
@Suppress("UNCHECKED_CAST")
fun navigateToUri(uri: String, a_Router: ARouter) {
    a_Router.build(Uri.parse(StringResolver.resolve(uri))).navigation()
}

/**
 * Color.parseColor accepts #RRGGBB, #AARRGGBB or a supported color name, and throws
 * IllegalArgumentException for any other text.
 */
@Suppress("UNCHECKED_CAST")
fun setTextColorFromName(key: String, textView: TextView) {
    textView.setTextColor(Color.parseColor(StringResolver.resolve(key)))
}

@Suppress("UNCHECKED_CAST")
fun appendStringTwoChars(sb: StringBuilder, first: String?, bridge: Char, keyChar: Char): String {
    sb.append(first)
    sb.append(bridge)
    sb.append(keyChar)
    return sb.toString()
}

/**
 * getDimensionPixelOffset truncates the scaled value to an int instead of rounding.
 */
@Suppress("UNCHECKED_CAST")
fun getDimensionOffset(
    context: Context,
    id: Int
): Int? = context.resources.getDimensionPixelOffset(id)

@Suppress("UNCHECKED_CAST")
fun appendIntDecoded(sb: StringBuilder, i: Int, key: String): String {
    sb.append(i)
    sb.append(StringResolver.resolve(key))
    return sb.toString()
}

@Suppress("UNCHECKED_CAST")
fun concatLongBetween(prefix: String?, cityName: Long, district: String?): String =
    prefix + cityName + district

@Suppress("UNCHECKED_CAST")
fun newBuilderOf(key: String?): StringBuilder = StringBuilder().append(key)

@Suppress("UNCHECKED_CAST")
fun concatUri(prefix: String?, filePath: Uri?): String = prefix + filePath

@Suppress("UNCHECKED_CAST")
fun concatThreeStr(a: String?, b: String?, c: String?): String = a + b + c

@Suppress("UNCHECKED_CAST")
fun appendLongString(sb: StringBuilder, p: Long, x: String?): String {
    sb.append(p)
    sb.append(x)
    return sb.toString()
}

/**
 * The object is recorded by EventTracker. The returned ObjectRef is new and its element starts as
 * null.
 */
@Suppress("UNCHECKED_CAST")
fun createObjectRef(obj: Any?): Ref.ObjectRef<Any?> {
    EventTracker.record(obj)
    return Ref.ObjectRef<Any?>()
}

@Suppress("UNCHECKED_CAST")
fun getBooleanFromProvider(key: Flags.FlagProvider, id: Int, tag: String): Boolean {
    return key.getFlag(id)
}

/**
 * Reads at index size + idx, so only idx from -size to -1 is in range. For example, with size 5
 * and idx -2, the index is 3.
 */
@Suppress("UNCHECKED_CAST")
fun getFromIndexPlus(result: ArrayList<Any>, idx: Int): Any? {
    return result[result.size + idx]
}

@Suppress("UNCHECKED_CAST")
fun newBuilderAppendThree(first: String?, second: String?, third: String?): StringBuilder =
    StringBuilder().append(first).append(second).append(third)

/**
 * Negative numbers are printed as unsigned two's-complement hex: -1 gives "ffffffff" and 255 gives
 * "ff".
 */
@Suppress("UNCHECKED_CAST")
fun appendHexInt(i: Int, sb: StringBuilder): String {
    sb.append(Integer.toHexString(i))
    return sb.toString()
}

/**
 * Protobuf's BinaryWriter writes backwards, so the length varint is written after the message body
 * and the tag after the length. In the final bytes, they appear as tag, then length, then body.
 * totalBytesWritten minus offset is the body size written since offset was recorded.
 */
@Suppress("UNCHECKED_CAST")
fun writeLengthAndTag(writer: BinaryWriter, offset: Int, length: Int, tag: Int) {
    writer.writeVarint32(writer.totalBytesWritten - offset)
    writer.writeTag(length, tag)
}

@Suppress("UNCHECKED_CAST")
fun newBuilderAppendFive(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
    StringBuilder().append(a).append(b).append(c).append(d).append(e)

@Suppress("UNCHECKED_CAST")
fun appendDecodedAndReturn(sb: StringBuilder, first: String?, second: String): String {
    sb.append(first)
    sb.append(StringResolver.resolve(second))
    return sb.toString()
}

@Suppress("UNCHECKED_CAST")
fun getNightDesc(key: String, prefix: String, weatherBean: W40SubResponseBean): String? {
    StringResolver.resolve(key)
    return weatherBean.nightWeatherCustomDesc
}

/**
 * The builder is not cleared after its text is added to the list, so later calls with the same
 * builder add entries that contain earlier text.
 */
@Suppress("UNCHECKED_CAST")
fun addSolarTermName(termType: SolarTermUtil.SolarTermsEnum, termName: Int, yearStr: StringBuilder, lists: MutableList<String>) {
    yearStr.append(SolarTermUtil.getSolarTermNum(termName, termType.name))
    lists.add(yearStr.toString())
}

/**
 * Uses the throwable's toString, which gives the class name and message but no stack trace, and
 * passes the joined text to callback.a.
 */
@Suppress("UNCHECKED_CAST")
fun logThrowable(throwable: Throwable, sb: StringBuilder, callback: com.igexin.c.a.c.a.c) {
    sb.append(throwable.toString())
    callback.a(sb.toString())
}

/**
 * Stores the resolved key under percentKey and returns the separately resolved percentStr. An
 * existing value for percentKey is replaced.
 */
@Suppress("UNCHECKED_CAST")
fun putDecodedEntry(key: String, mPercentMap: HashMap<String, String>, percentKey: String, percentStr: String): String {
    mPercentMap[percentKey] = StringResolver.resolve(key)
    return StringResolver.resolve(percentStr)
}

@Suppress("UNCHECKED_CAST")
fun concatNew(old: String, new: String?, suffix: String?): String =
    StringBuilder(old).append(new).append(suffix).toString()

@Suppress("UNCHECKED_CAST")
fun charAtScanner(x: Int, y: Int, z: Int, scanner: JSONScanner): Char = scanner.charAt(x + y + z)

@Suppress("UNCHECKED_CAST")
fun appendUrl(key: String, sb: StringBuilder): String {
    sb.append(UMLogUtils.makeUrl(key))
    return sb.toString()
}

@Suppress("UNCHECKED_CAST")
fun linearInterpolateFloat(x: Float, xOffset: Float, scale: Float, yOffset: Float): Float =
    yOffset + (scale * (x - xOffset))

@Suppress("UNCHECKED_CAST")
fun appendDayDesc(bean: WForecast15DayBean, stringBuilder: StringBuilder, captureIndex: Char) {
    stringBuilder.append(bean.dayWeatherCustomDesc)
    stringBuilder.append(captureIndex)
}

@Suppress("UNCHECKED_CAST")
fun logErrorMessage(e: Exception, sb: StringBuilder, tag: String) {
    sb.append(e.message)
    DebugLogger.e(tag, sb.toString())
}

@Suppress("UNCHECKED_CAST")
fun getDayDesc(key: String, prefix: String, weatherBean: W40SubResponseBean): String? {
    StringResolver.resolve(key)
    return weatherBean.dayWeatherCustomDesc
}

/**
 * Returns the LayoutInflater tied to the holder's context. No view is inflated here.
 */
@Suppress("UNCHECKED_CAST")
fun inflateLayout(name: String, holder: ViewGroup): LayoutInflater {
    StringResolver.resolve(name)
    return LayoutInflater.from(holder.context)
}

/**
 * Throws StringIndexOutOfBoundsException if startIdx is negative or greater than the string
 * length. A startIdx equal to the length gives an empty string.
 */
@Suppress("UNCHECKED_CAST")
fun substringFrom(prefix: String, value: String, startIdx: Int): String {
    StringResolver.resolve(prefix)
    return (value as java.lang.String).substring(startIdx)
}

@Suppress("UNCHECKED_CAST")
fun logFour(mm: String, playerId: String, field: String, ha: String) {
    StringResolver.resolve(mm)
    StringResolver.resolve(playerId)
    StringResolver.resolve(field)
    StringResolver.resolve(ha)
}

@Suppress("UNCHECKED_CAST")
fun exceptionToString(e: Exception, sb: StringBuilder): String {
    sb.append(e.toString())
    return sb.toString()
}

@Suppress("UNCHECKED_CAST")
fun concatBuilderPair(key: String?, data: String?): StringBuilder = StringBuilder().append(key).append(data)

/**
 * Copies key into a builder and merges settings into it, so set singular fields in settings
 * replace key's values and repeated fields are concatenated. buildPartial skips the required-field
 * check that build would run.
 */
@Suppress("UNCHECKED_CAST")
fun mergeTypes(key: ProtoBuf.Type, settings: ProtoBuf.Type): ProtoBuf.Type {
    val builder = ProtoBuf.Type.newBuilder(key)
    builder.mergeFrom(settings)
    return builder.buildPartial()
}

@Suppress("UNCHECKED_CAST")
fun bindTwoObjects(key: String, firstFlat: String, second: String, secondFlat: String) {
    StringResolver.resolve(key)
    StringResolver.resolve(second)
}

/**
 * The appended text is the unsigned hex form of firstVj. The whole builder is then passed to c.d
 * with tag.
 */
@Suppress("UNCHECKED_CAST")
fun logHex(firstVj: Int, firstOffset: StringBuilder, tag: String) {
    firstOffset.append(Integer.toHexString(firstVj))
    c.d(tag, firstOffset.toString())
}

@Suppress("UNCHECKED_CAST")
fun newBundleWithInt(key: String, value: Int): Bundle {
    return Bundle().apply { putInt(key, value) }
}

/**
 * Uses the same indexing as getFromIndexPlus, but takes a read-only List. Only offsets from -size
 * to -1 avoid IndexOutOfBoundsException.
 */
@Suppress("UNCHECKED_CAST")
fun getFromListPlus(result: List<Any>, offset: Int): Any? {
    return result[result.size + offset]
}
