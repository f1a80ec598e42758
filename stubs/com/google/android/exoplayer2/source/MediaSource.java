// Stand-in for ExoPlayer: a source of media; the stand-in player plays the URI of its MediaItem.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();
}
