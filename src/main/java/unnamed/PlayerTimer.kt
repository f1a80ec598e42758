package unnamed

/** The broadcast's progress ticker: each tick tells the progress of the clips that play and comes again. */
object PlayerTimer {
    @JvmField
    val tickAction: Runnable = Runnable { PlaybackController.tick() }
}
