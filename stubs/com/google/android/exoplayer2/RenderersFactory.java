// Stand-in for ExoPlayer: what makes a player's decoders (the stand-in player decodes through android.media.MediaPlayer).
package com.google.android.exoplayer2;

public interface RenderersFactory {
    int getExtensionRendererMode();
}
