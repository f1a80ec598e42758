package unnamed;

import android.content.Context;

/** Where the voice page's player reads from: the app's context and the media cache's folder (kept in the prefs). */
public final class AppDataSourceFactory {
    public final Context context;
    public final String cachePath;

    public AppDataSourceFactory(Context context, String cachePath) {
        this.context = context;
        this.cachePath = cachePath;
    }
}
