/*
 * Adapts a BoolResultCallback into a Consumer. Both entry points pass the throwable they get
 * straight to the callback.
 */
package unnamed

class ThrowableConsumer(@JvmField val function: BoolResultCallback) :
    Consumer() {

    override fun invoke(o: Any?): Any? {
        // Input that is not a Throwable fails this cast with ClassCastException, while null passes
        // through.
        val e = o as Throwable?
        function.invoke(e)
        // The callback's return value is dropped, and Unit is always returned.
        return Unit
    }

    override fun accept(throwable: Throwable?) {
        function.invoke(throwable)
    }
}
