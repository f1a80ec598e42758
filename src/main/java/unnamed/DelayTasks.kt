package unnamed

/** Tasks that the guide runs after a delay: [task] records that the guide's ad was shown. */
object DelayTasks {
    @JvmField
    val task = Runnable { EventTracker.record() }
}
