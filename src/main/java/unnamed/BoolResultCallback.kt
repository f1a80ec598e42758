/*
 * Functional interface whose one method takes any nullable value and returns one.
 */
package unnamed

fun interface BoolResultCallback {
     fun invoke(p1: Any?): Any?
}
