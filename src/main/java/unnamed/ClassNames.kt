package unnamed

/** Names a class for error texts. */
object ClassNames {

    /** The class's name as `Class.getName()` gives it. */
    @JvmStatic
    fun describe(type: Class<*>): String = type.name
}
