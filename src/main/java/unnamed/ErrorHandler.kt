/*
 * Abstract Throwable error callback; subclasses must handle a possibly null error.
 */
package unnamed

abstract class ErrorHandler : ErrorCallback<Throwable, CallbackResult> {

    abstract fun handleError(message: Throwable?)

}
