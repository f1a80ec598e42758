// Stand-in for ExoPlayer: a player over android.media.MediaPlayer; prepare() plays the source's URI, with ExoPlayer's states,
// repeat modes and listeners. A URI the device can't open ends in onPlayerError and STATE_IDLE.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnalyticsListener> analyticsListeners = new ArrayList<>();
    private final List<EventListener> listeners = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private boolean released;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    public void removeAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.remove(listener);
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** Opens the source's URI and prepares it; the player is READY when MediaPlayer is. */
    public void prepare(MediaSource mediaSource) {
        if (released) {
            return;
        }
        releaseMediaPlayer();
        MediaItem item = mediaSource != null ? mediaSource.getMediaItem() : null;
        Uri uri = item != null ? item.playbackProperties.uri : null;
        if (uri == null) {
            fail(new IllegalArgumentException("media source has no URI"));
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setLooping(repeatMode != REPEAT_MODE_OFF);
        player.setVolume(volume, volume);
        player.setOnPreparedListener(mp -> {
            setState(STATE_READY);
            if (playWhenReady) {
                mp.start();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (repeatMode == REPEAT_MODE_OFF) {
                setState(STATE_ENDED);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail(new IllegalStateException("MediaPlayer error " + what + "/" + extra));
            return true;
        });
        try {
            player.setDataSource(context, uri);
            setState(STATE_BUFFERING);
            player.prepareAsync();
        } catch (Exception e) {
            fail(e);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        MediaPlayer player = mediaPlayer;
        // Before READY only the flag is kept and no listener hears of it, while ExoPlayer reports
        // a playWhenReady change in any state.
        if (player == null || playbackState != STATE_READY) {
            return;
        }
        if (playWhenReady && !player.isPlaying()) {
            player.start();
        } else if (!playWhenReady && player.isPlaying()) {
            player.pause();
        }
        notifyState();
    }

    public boolean isPlaying() {
        MediaPlayer player = mediaPlayer;
        return player != null && playbackState == STATE_READY && player.isPlaying();
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public float getVolume() {
        return volume;
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && playbackState >= STATE_READY ? mediaPlayer.getCurrentPosition() : 0L;
    }

    /**
     * Gives -1 until READY, where ExoPlayer gives C.TIME_UNSET.
     */
    public long getDuration() {
        return mediaPlayer != null && playbackState >= STATE_READY ? mediaPlayer.getDuration() : -1L;
    }

    /**
     * Ignored before READY, unlike ExoPlayer, which takes a seek in any state.
     */
    public void seekTo(long positionMs) {
        if (mediaPlayer != null && playbackState >= STATE_READY) {
            mediaPlayer.seekTo((int) positionMs);
        }
    }

    @Override
    public void stop() {
        releaseMediaPlayer();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        releaseMediaPlayer();
        released = true;
        playbackState = STATE_IDLE;
        analyticsListeners.clear();
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private void releaseMediaPlayer() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            try {
                player.release();
            } catch (RuntimeException ignored) {
                // already released by the framework
            }
        }
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        notifyState();
    }

    private void notifyState() {
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), getCurrentPosition());
        for (AnalyticsListener l : new ArrayList<>(analyticsListeners)) {
            l.onPlayerStateChanged(time, playWhenReady, playbackState);
            l.onIsPlayingChanged(time, isPlaying());
        }
        for (EventListener l : new ArrayList<>(listeners)) {
            l.onPlayerStateChanged(playWhenReady, playbackState);
            l.onIsPlayingChanged(isPlaying());
        }
    }

    private void fail(Exception error) {
        releaseMediaPlayer();
        handler.post(() -> {
            AnalyticsListener.EventTime time = new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), 0L);
            for (AnalyticsListener l : new ArrayList<>(analyticsListeners)) {
                l.onPlayerError(time, error);
            }
            for (EventListener l : new ArrayList<>(listeners)) {
                l.onPlayerError(error);
            }
            setState(STATE_IDLE);
        });
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The renderers factory is ignored, while ExoPlayer builds its renderers from it.
         */
        public Builder(Context context, RenderersFactory renderersFactory) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }
}
