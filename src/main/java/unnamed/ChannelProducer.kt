/*
 * Coroutine that exposes itself as its own outbound channel, closing the inner channel when it
 * completes normally and cancelling it when it is cancelled.
 */
package unnamed

open class ChannelProducer<E>(
    parentContext: CoroutineContextType,
    buffer: ChannelBuffer<E>
) : ChannelBackedCoroutine<E>(parentContext, buffer, true, true), ChannelHolder<E> {
    override val channel: OutboundChannel<E> get() = this
    override val isActive: Boolean get() = super.isActive

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // The exception reaches the context's handler only when cancelCompletingJob returns false
        // and handled is false.
        if (!innerChannel.cancelCompletingJob(cause) && !handled)
            handleCoroutineException(context, cause)
    }

    override fun onCompleted(value: Unit) {
        innerChannel.close()
    }
}
