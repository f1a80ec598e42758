package unnamed

import android.content.Intent

/** Another name under which callers reach functions of StringHelpers.kt; each member hands on. */
object IntentKeyHelper {

    @JvmStatic
    fun putIntentExtra(key: String, intent: Intent, value: Int, sessionName: String): String =
        unnamed.putIntentExtra(key, intent, value, sessionName)

    @JvmStatic
    fun logThreeTimestamp(methodName: String, tag: String, currentTimeMillis: String): Long =
        unnamed.logThreeTimestamp(methodName, tag, currentTimeMillis)
}
