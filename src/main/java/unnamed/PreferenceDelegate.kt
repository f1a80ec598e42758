package unnamed

import kotlin.reflect.KProperty

class PreferenceDelegate<T>(private val key: String, private val defaultValue: T) {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Nothing?, property: KProperty<*>): T {
        return when (defaultValue) {
            is Int -> PrefsHelper2.getInt(key, defaultValue)
            is Long -> PrefsHelper2.fileList.decodeLong(key, defaultValue)
            is String -> PrefsHelper2.fileList.decodeString(key, defaultValue)
            is Float -> PrefsHelper2.fileList.decodeFloat(key, defaultValue)
            is Double -> PrefsHelper2.fileList.decodeDouble(key, defaultValue)
            is Boolean -> PrefsHelper2.getBoolean(key, defaultValue)
            else -> throw IllegalArgumentException("Intent extra $defaultValue has wrong type")
        } as T
    }

    operator fun setValue(thisRef: Nothing?, property: KProperty<*>, value: Any?) {
        with(PrefsHelper2) {
            when (value) {
                is Int -> PrefsHelper2.putInt(key, value)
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
