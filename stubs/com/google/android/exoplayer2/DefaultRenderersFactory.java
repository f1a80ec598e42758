// Stand-in for ExoPlayer: the default decoder choice (kept; MediaPlayer decodes).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    public static final int EXTENSION_RENDERER_MODE_OFF = 0;
    public static final int EXTENSION_RENDERER_MODE_ON = 1;
    public static final int EXTENSION_RENDERER_MODE_PREFER = 2;

    private final Context context;
    private int extensionRendererMode = EXTENSION_RENDERER_MODE_OFF;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }

    /**
     * Only stored, where ExoPlayer would use it to add extension decoders.
     */
    public DefaultRenderersFactory setExtensionRendererMode(int mode) {
        this.extensionRendererMode = mode;
        return this;
    }

    @Override
    public int getExtensionRendererMode() {
        return extensionRendererMode;
    }

    public Context getContext() {
        return context;
    }
}
