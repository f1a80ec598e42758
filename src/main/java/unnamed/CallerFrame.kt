package unnamed

@SinceKotlin("1.3")
interface CallerFrame {
    /**
     * 调用方的栈帧
     */
    public val callerFrame: CallerFrame?

    /**
     * The stack trace element for the frame.
     * 此帧的堆栈跟踪元素
     */
    public val stackTraceElement: StackTraceElement?
}
