package unnamed

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class DebugCoroutineInfo {

    // Yields the stack trace element of each frame, walking up the caller chain
    tailrec suspend fun SequenceScope<StackTraceElement>.yieldFrames(caller: CoroutineStackFrame?) {
        if (caller == null) return
        val stackTraceElement = caller.getStackTraceElement()
        if (stackTraceElement != null) yieldValue(stackTraceElement)
        yieldFrames(caller.callerFrame)
    }

    override fun toString(): String {
        return StringBuilder().append("DebugCoroutineInfo(state=").append(null as String?).append(",context=")
            .append(null as String?).append(')').toString()
    }
}
