/*
 * Property delegate that reads and writes one key in MmkvPrefs, picking the typed storage call
 * from a runtime type check.
 */
package unnamed

import kotlin.reflect.KProperty

class PreferenceDelegate<T>(private val key: String, private val defaultValue: T) {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Nothing?, property: KProperty<*>): T {
        // The branch follows defaultValue's type, not T, so PreferenceDelegate("k", 0) reads
        // through getInt. A null or unsupported default throws IllegalArgumentException on every
        // read.
        return when (defaultValue) {
            is Int -> MmkvPrefs.getInt(key, defaultValue)
            is Long -> MmkvPrefs.fileList.decodeLong(key, defaultValue)
            is String -> MmkvPrefs.fileList.decodeString(key, defaultValue)
            is Float -> MmkvPrefs.fileList.decodeFloat(key, defaultValue)
            is Double -> MmkvPrefs.fileList.decodeDouble(key, defaultValue)
            is Boolean -> MmkvPrefs.getBoolean(key, defaultValue)
            else -> throw IllegalArgumentException("Intent extra $defaultValue has wrong type")
        } as T
    }

    /**
     * The branch follows the written value's own type, separately from defaultValue, so writing
     * null throws IllegalArgumentException.
     */
    operator fun setValue(thisRef: Nothing?, property: KProperty<*>, value: Any?) {
        with(MmkvPrefs) {
            when (value) {
                is Int -> MmkvPrefs.putInt(key, value)
                is Long -> fileList.encode(key, value)
                is String -> fileList.encode(key, value)
                is Float -> fileList.encode(key, value)
                is Double -> fileList.encode(key, value)
                is Boolean -> fileList.encode(key, value)
                else -> throw IllegalArgumentException("Intent extra $value has wrong type")
            }
        }
    }
}
