/*
 * A Function that also exposes an integer arity value.
 */
package unnamed

public interface FunctionWithArity<out R> : Function<R> {
    val arity: Int
}
