package unnamed

/** A callback that takes a P and answers an R (ErrorHandler takes a Throwable). */
interface ErrorCallback<in P, out R>
