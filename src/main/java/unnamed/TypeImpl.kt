package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.4")
class Type : TypeDescriptor {

    override fun equals(other: Any?): Boolean {
        return other is Type
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        throw NullPointerException()
    }

    override fun getArguments(): List<TypeArgument>? {
        return null
    }

    override fun classifier(): TypeClassifier? {
        return null
    }

    override fun isMarkedNullable(): Boolean {
        return false
    }

}
