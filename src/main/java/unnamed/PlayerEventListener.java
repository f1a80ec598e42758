package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/** Hears a voice page's video player: its state changes, with the time of each. */
public interface PlayerEventListener extends AnalyticsListener {

    /** When a player event happened: the real time and the playback position, in ms. */
    final class EventTime {
        public final long realtimeMs;
        public final long currentPlaybackPositionMs;

        public EventTime(long realtimeMs, long currentPlaybackPositionMs) {
            this.realtimeMs = realtimeMs;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        }
    }

    void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState);

    @Override
    default void onPlayerStateChanged(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int playbackState) {
        onPlayerStateChanged(new EventTime(eventTime.realtimeMs, eventTime.currentPlaybackPositionMs), playWhenReady,
                playbackState);
    }
}
