package unnamed

import com.tencent.mmkv.MMKV

/** Settings kept in the default MMKV store; `fileList` and `prefs` are that store under two names. */
object MmkvPrefs {

    @JvmStatic
    val fileList: MMKV
        get() = MMKV.defaultMMKV()

    @JvmStatic
    val prefs: MMKV
        get() = fileList

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int =
        try {
            fileList.getInt(key, defaultValue)
        } catch (e: ClassCastException) {
            defaultValue // another type is stored under the key
        }

    @JvmStatic
    fun putInt(key: String, value: Int) {
        fileList.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        try {
            fileList.getBoolean(key, defaultValue)
        } catch (e: ClassCastException) {
            defaultValue // another type is stored under the key
        }

    /** The flag stored under the key. */
    @JvmStatic
    fun fileList(key: String, defaultValue: Boolean): Boolean = getBoolean(key, defaultValue)
}
