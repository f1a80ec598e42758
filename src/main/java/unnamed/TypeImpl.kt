/*
 * Describes a type with no classifier, no arguments and no nullable mark, and every instance of it
 * compares equal to every other.
 */
package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.4")
class Type : TypeDescriptor {

    override fun equals(other: Any?): Boolean {
        return other is Type
    }

    override fun hashCode(): Int {
        // Hashing the class object gives every instance one shared hash, which stays consistent
        // with equals.
        return Type::class.java.hashCode()
    }

    override fun toString(): String {
        return "Type"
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
