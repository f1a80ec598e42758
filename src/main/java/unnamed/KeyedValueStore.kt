package unnamed

import android.content.SharedPreferences

/** A key/value store over one SharedPreferences file; each value is kept by its type. */
class KeyedValueStore(private val prefs: SharedPreferences) {

    fun put(key: String?, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
