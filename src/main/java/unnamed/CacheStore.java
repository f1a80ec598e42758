package unnamed;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;

import java.io.File;

/** The voice media cache: a folder of files kept under the evictor's size, with the cache's database. */
public final class CacheStore {
    public final File dir;
    public final MediaCacheEvictor evictor;
    public final ExoDatabaseProvider databaseProvider;

    public CacheStore(File dir, MediaCacheEvictor evictor, ExoDatabaseProvider databaseProvider) {
        this.dir = dir;
        this.evictor = evictor;
        this.databaseProvider = databaseProvider;
        dir.mkdirs();
        evictor.evict(dir);
    }
}
