package unnamed

/** Brings back the progress ticks of a broadcast that plays on while another one waits for its files. */
object ResumeTasks {
    @JvmField
    val resumeTask: Runnable = PlayerTimer.tickAction
}
