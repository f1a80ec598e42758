package unnamed

fun interface BoolResultCallback<P1, R> : ResultCallback<R> {
     fun invoke(p1:P1): R
}
