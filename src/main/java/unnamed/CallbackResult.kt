package unnamed

/** The result type of ErrorHandler as an ErrorCallback. */
class CallbackResult
