package unnamed;

import android.content.Context;

/** Reads media from local files or, through the network factory, from the server. */
public final class DataSourceFactory {
    public final Context context;
    public final HttpDataSourceFactory upstream;

    public DataSourceFactory(Context context, HttpDataSourceFactory upstream) {
        this.context = context;
        this.upstream = upstream;
    }
}
