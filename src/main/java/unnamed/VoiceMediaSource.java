/*
 * Immutable holder for a media source: the URI, plus the data-source and extractor factories, DRM
 * reference, load-error handling, cache key, loading interval and tag it was built with.
 * getMediaItem builds the item from the URI alone, so none of the other fields reach the returned
 * MediaItem.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

/** A voice pack's video to play: its URI (a local copy or the server's), how it is read and its cache key. */
public final class VoiceMediaSource extends ArGestureModule {
    public final Uri uri;
    public final AppDataSourceFactory dataSourceFactory;
    public final ExtractorFactory extractorFactory;
    public final DrmSessionReference drmSessionReference;
    public final HttpFactory loadErrorHandling;
    public final String customCacheKey;
    /**
     * Stored exactly as given, with no range check, so zero or negative values pass through
     * unchanged.
     */
    public final int continueLoadingCheckIntervalBytes;
    public final Object tag;

    public VoiceMediaSource(Uri uri, AppDataSourceFactory dataSourceFactory, ExtractorFactory extractorFactory,
                            DrmSessionReference drmSessionReference, HttpFactory loadErrorHandling, String customCacheKey,
                            int continueLoadingCheckIntervalBytes, Object tag) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorFactory = extractorFactory;
        this.drmSessionReference = drmSessionReference;
        this.loadErrorHandling = loadErrorHandling;
        this.customCacheKey = customCacheKey;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.tag = tag;
    }

    @Override
    public MediaItem getMediaItem() {
        // A new MediaItem is built on each call, and customCacheKey and tag are not set on it.
        return MediaItem.fromUri(uri);
    }
}
