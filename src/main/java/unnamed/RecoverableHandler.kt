/*
 * A ParentJob that can judge whether a value is recoverable and can handle a throwable.
 */
package unnamed

interface RecoverableHandler : ParentJob {
    fun isRecoverable(value: Any?): Boolean
    fun handle(e: Throwable): Boolean
}
