// Stand-in for ExoPlayer: the database of the media cache; the player stand-in keeps no cache index, so it holds nothing.
package com.google.android.exoplayer2.database;

import android.content.Context;

public class ExoDatabaseProvider {
    public ExoDatabaseProvider(Context context) {
    }
}
