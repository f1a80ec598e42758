// Stand-in for ExoPlayer: hears the player's state changes, with the time of each event.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    /**
     * Only two times here; ExoPlayer's EventTime also holds the timeline and window.
     */
    final class EventTime {
        public final long realtimeMs;
        public final long currentPlaybackPositionMs;

        public EventTime(long realtimeMs, long currentPlaybackPositionMs) {
            this.realtimeMs = realtimeMs;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        }
    }

    default void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
    }

    default void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
    }

    default void onPlayerError(EventTime eventTime, Exception error) {
    }
}
