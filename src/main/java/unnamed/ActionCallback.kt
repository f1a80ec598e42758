package unnamed

/** A callback without arguments (Kotlin's Function0 under the app's name); it returns a result or nothing. */
fun interface ActionCallback {
    fun invoke(): Any?
}
