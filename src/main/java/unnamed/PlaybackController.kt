package unnamed

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * The voice broadcast's player (a device): plays a list of clip files one after another through
 * android.media.MediaPlayer, tells the progress (ms played so far) every 100 ms and at the end, and the result.
 * A clip that can't be opened is left out (its length counts 0 ms).
 */
object PlaybackController {
    private const val TAG = "PlaybackController"
    private const val TICK_MS = 100L
    private const val DUCKED_VOLUME = 0.2f

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    private var appContext: Context? = null
    private val handler = Handler(Looper.getMainLooper())
    private var clips: List<String> = emptyList()
    private var index = 0
    private var playedMs = 0L
    private var playedAny = false
    private var volume = 1f
    private var onProgress: ((Long, Boolean) -> kotlin.Unit)? = null
    private var onComplete: ((Boolean) -> kotlin.Unit)? = null

    /** Keeps the application context for the players to come. */
    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    /** Same as [init]. */
    @JvmStatic
    fun prepare(context: Context) = init(context)

    /** Ends the list that plays now, without telling its listeners, so that a new one can start. */
    @JvmStatic
    fun prepare() {
        handler.removeCallbacks(PlayerTimer.tickAction)
        onProgress = null
        onComplete = null
        releasePlayer()
    }

    /** Asks for the audio focus for the coming broadcast and sets the full volume. */
    @JvmStatic
    fun start() {
        volume = 1f
        val context = appContext ?: return
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        @Suppress("DEPRECATION")
        audioManager?.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
    }

    /** A video with its own sound plays alongside: the clips play low until [setVolume] raises them. */
    @JvmStatic
    fun attach(context: Context) {
        init(context)
        setVolume(DUCKED_VOLUME)
    }

    @JvmStatic
    fun setVolume(value: Float) {
        volume = value.coerceIn(0f, 1f)
        try {
            mediaPlayer?.setVolume(volume, volume)
        } catch (e: IllegalStateException) {
            Log.w(TAG, "volume", e)
        }
    }

    @JvmStatic
    fun getVolume(): Float = volume

    @JvmStatic
    fun isPlaying(): Boolean = onComplete != null

    /** Stops the broadcast; its listeners hear the end (not completed). */
    @JvmStatic
    fun stop() {
        if (onComplete == null) {
            releasePlayer()
            abandonFocus()
            return
        }
        finish(false)
    }

    /** The length of a clip in ms, 0 if it can't be opened. */
    @JvmStatic
    fun measureText(path: String): Long {
        val player = MediaPlayer()
        return try {
            player.setDataSource(path)
            player.prepare()
            player.duration.toLong().coerceAtLeast(0L)
        } catch (e: Exception) {
            0L
        } finally {
            player.release()
        }
    }

    /**
     * Plays the clips in order. onProgress hears the ms played so far (false) and, once, the end (true);
     * onComplete then hears whether any clip played to its end.
     */
    @JvmStatic
    fun startPlayback(
        context: Context,
        files: List<String>,
        onProgress: (Long, Boolean) -> kotlin.Unit,
        onComplete: (Boolean) -> kotlin.Unit
    ) {
        prepare()
        init(context)
        clips = ArrayList(files)
        index = 0
        playedMs = 0L
        playedAny = false
        this.onProgress = onProgress
        this.onComplete = onComplete
        playClip()
        handler.postDelayed(PlayerTimer.tickAction, TICK_MS)
    }

    /** Tells the progress while the list plays (the ticker of [PlayerTimer]). */
    @JvmStatic
    fun tick() {
        val listener = onProgress ?: return
        listener(position(), false)
        handler.removeCallbacks(PlayerTimer.tickAction)
        handler.postDelayed(PlayerTimer.tickAction, TICK_MS)
    }

    private fun position(): Long {
        val current = try {
            mediaPlayer?.currentPosition?.toLong() ?: 0L
        } catch (e: IllegalStateException) {
            0L
        }
        return playedMs + current
    }

    private fun playClip() {
        while (index < clips.size) {
            val path = clips[index]
            val player = MediaPlayer()
            try {
                player.setDataSource(path)
                player.prepare()
            } catch (e: Exception) {
                Log.i(TAG, "clip left out: $path")
                player.release()
                index++
                continue
            }
            player.setVolume(volume, volume)
            player.setOnCompletionListener { done ->
                playedMs += done.duration.toLong().coerceAtLeast(0L)
                playedAny = true
                releasePlayer()
                index++
                onProgress?.invoke(playedMs, false)
                playClip()
            }
            mediaPlayer = player
            player.start()
            return
        }
        finish(playedAny)
    }

    private fun finish(completed: Boolean) {
        handler.removeCallbacks(PlayerTimer.tickAction)
        val end = position()
        releasePlayer()
        abandonFocus()
        val progress = onProgress
        val complete = onComplete
        onProgress = null
        onComplete = null
        progress?.invoke(end, true)
        complete?.invoke(completed)
    }

    private fun releasePlayer() {
        val player = mediaPlayer
        mediaPlayer = null
        try {
            player?.release()
        } catch (e: IllegalStateException) {
            Log.w(TAG, "release", e)
        }
    }

    private fun abandonFocus() {
        val audioManager = appContext?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        @Suppress("DEPRECATION")
        audioManager?.abandonAudioFocus(null)
    }
}
