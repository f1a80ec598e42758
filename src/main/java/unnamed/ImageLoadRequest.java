/*
 * Immutable description of one image load: the caller supplies the URI, cache key, display
 * options, view scale and downloader, while scale type, extra object, sync flag and decoding
 * options come from the defaults object.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class ImageLoadRequest {
    public final String uri;
    public final String cacheKey;
    public final DisplayOptions displayOptions;
    public final ImageScaleType scaleType;
    public final ViewScaleType viewScaleType;
    public final ImageDownloader downloader;
    public final Object extra;
    public final boolean syncLoading;
    public final BitmapFactory.Options decodingOptions;

    public ImageLoadRequest(String uri, String cacheKey, String tag,
                            DisplayOptions displayOptions, ViewScaleType viewScaleType, ImageDownloader downloader, ImageLoaderDefaults defaults) {
        this.uri = uri;
        this.cacheKey = cacheKey;
        this.displayOptions = displayOptions;
        // The defaults must be non-null, or the constructor throws NullPointerException on this
        // line.
        this.scaleType = defaults.defaultScaleType;
        this.viewScaleType = viewScaleType;
        this.downloader = downloader;
        this.extra = defaults.defaultExtra;
        this.syncLoading = defaults.defaultSyncLoading;
        // A fresh Options instance is filled field by field, so later changes to this request's
        // decoding options do not alter the shared defaults, and vice versa.
        this.decodingOptions = new BitmapFactory.Options();
        BitmapFactory.Options options = defaults.defaultOptions;
        this.decodingOptions.inDensity = options.inDensity;
        this.decodingOptions.inDither = options.inDither;
        this.decodingOptions.inInputShareable = options.inInputShareable;
        this.decodingOptions.inJustDecodeBounds = options.inJustDecodeBounds;
        this.decodingOptions.inPreferredConfig = options.inPreferredConfig;
        this.decodingOptions.inPurgeable = options.inPurgeable;
        this.decodingOptions.inSampleSize = options.inSampleSize;
        this.decodingOptions.inScaled = options.inScaled;
        this.decodingOptions.inScreenDensity = options.inScreenDensity;
        this.decodingOptions.inTargetDensity = options.inTargetDensity;
        this.decodingOptions.inTempStorage = options.inTempStorage;
        this.decodingOptions.inPreferQualityOverSpeed = options.inPreferQualityOverSpeed;
        // Object fields such as inBitmap and inTempStorage are copied as references, so the reused
        // bitmap and scratch buffer stay shared with the defaults.
        this.decodingOptions.inBitmap = options.inBitmap;
        this.decodingOptions.inMutable = options.inMutable;
    }
}
