/*
 * Holds one ReflectionFactory, chosen when the object is initialised, and passes each static
 * reflection call to it: lambda rendering, property references and KClass lookup. The factory is
 * loaded by class name. If loading or the cast fails, the default ReflectionFactory is used, so
 * instance is never null.
 */
package unnamed

import kotlin.SinceKotlin
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

object ReflectionHelper {
    @JvmField
    val instance: ReflectionFactory

    // Loads the factory implementation by class name and falls back to the default factory
    init {
        var factory: ReflectionFactory? = null
        try {
            factory = Class.forName("\u8975\u77d8\u6b1a\u6b1a\u8070\u8070\u6b1a\u8975\u8975\u77d8\u77d8\u6b1a\u77d8").newInstance() as ReflectionFactory
        } catch (e: ClassCastException) {
        } catch (e: ClassNotFoundException) {
        } catch (e: InstantiationException) {
        } catch (e: IllegalAccessException) {
        }
        // Only the four caught exceptions lead to this fallback; any other error from forName or
        // newInstance escapes from the object's initialisation.
        instance = factory ?: ReflectionFactory()
    }

    @JvmField
    val EMPTY_CLASS_ARRAY: Array<KClass<*>> = arrayOf()

    @SinceKotlin(version = "1.3")
    @JvmStatic
    fun renderLambdaToString(lambda: Lambda): String = instance.renderLambdaToString(lambda)

    @JvmStatic
    fun property1(property: PropertyReference1): KProperty1<*, *> = instance.property1(property)

    @JvmStatic
    fun mutableProperty1(property: MutablePropertyReference1): KMutableProperty1<*, *> = instance.mutableProperty1(property)

    @JvmStatic
    fun getOrCreateKotlinClass(javaClass: Class<*>): KClass<*> = instance.getOrCreateKotlinClass(javaClass)
}
