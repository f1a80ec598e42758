package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** Another name under which callers reach functions of StringHelpers.kt; each member hands on. */
object BuilderUtils {

    @JvmStatic
    fun newBuilderOf(key: String?): StringBuilder = unnamed.newBuilderOf(key)

    @JvmStatic
    fun appendAndIncrement(to: AtomicInteger, sb: StringBuilder): String = unnamed.appendAndIncrement(to, sb)
}
