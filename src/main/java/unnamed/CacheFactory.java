/*
 * Holds the parts a caching media reader is built from: the cache store, the upstream source
 * factory, a file-source factory for reading cached files, a sink factory for writing, flags and
 * an event listener. Every field is final and is set once in the constructor, and nothing else
 * runs here.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.FileDataSource;

/** Reads media through the cache: from the cache's files when there, else from upstream (and keeps it). */
public final class CacheFactory {
    public final CacheStore cache;
    public final DataSourceFactory upstreamFactory;
    public final FileDataSource.Factory cacheReadFactory;
    public final Object cacheWriteSinkFactory;
    public final int flags;
    public final Object eventListener;

    public CacheFactory(CacheStore cache, DataSourceFactory upstreamFactory, FileDataSource.Factory cacheReadFactory,
                        Object cacheWriteSinkFactory, int flags, Object eventListener) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
        this.cacheReadFactory = cacheReadFactory;
        this.cacheWriteSinkFactory = cacheWriteSinkFactory;
        this.flags = flags;
        this.eventListener = eventListener;
    }
}
