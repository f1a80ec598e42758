package unnamed

/**
 * A Kotlin function of one argument that can also be handed to RxJava as an error consumer
 * (subscribe(onNext, onError)): accept passes the throwable on to invoke.
 */
abstract class Consumer : io.reactivex.functions.Consumer<Throwable?> {

    abstract fun invoke(o: Any?): Any?

    override fun accept(throwable: Throwable?) {
        invoke(throwable)
    }
}
