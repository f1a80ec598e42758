package unnamed

/** A type: its arguments, its classifier and whether it is marked nullable (Type in TypeImpl.kt). */
interface TypeDescriptor {
    fun getArguments(): List<TypeArgument>?

    fun classifier(): TypeClassifier?

    fun isMarkedNullable(): Boolean
}
