package unnamed;

import com.google.android.exoplayer2.source.MediaSource;

/** The media the voice page's player plays (a voice pack's video); see {@link VoiceMediaSource}. */
public abstract class ArGestureModule implements MediaSource {
}
