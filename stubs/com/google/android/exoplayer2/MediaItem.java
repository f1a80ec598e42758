// Stand-in for ExoPlayer: the media to play, by URI.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public final PlaybackProperties playbackProperties;

    private MediaItem(Uri uri) {
        // Keeps only the URI, where ExoPlayer's MediaItem also carries an id and metadata.
        this.playbackProperties = new PlaybackProperties(uri);
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(Uri.parse(uri));
    }

    public static final class PlaybackProperties {
        public final Uri uri;

        PlaybackProperties(Uri uri) {
            this.uri = uri;
        }
    }
}
