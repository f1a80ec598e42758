/*
 * Defines a three-argument function type whose invoke operator allows plain call syntax, as in
 * f(a, b, c).
 */
package unnamed

interface TriFunction<in T1, in T2, in T3, out T4> : Function<T4> {
    operator fun invoke(t1: T1, t2: T2, t3: T3): T4
}
