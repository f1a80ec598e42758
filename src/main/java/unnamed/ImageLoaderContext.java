/*
 * Application-scoped context wrapper that carries the image-loading components in one object:
 * array pool, registry, engine, view target factory, default request options factory, per-class
 * transition options, default request listeners and logging settings. The constructor only stores
 * the references it receives and builds nothing. The one mutable field, cachedRequestOptions,
 * starts null.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.Registry;

import java.util.List;
import java.util.Map;

/**
 * A context wrapper holding the components and options used for image loading, such as the
 * {@link Registry}, while providing the application {@link Context}.
 */
public class ImageLoaderContext extends ContextWrapper {
    @VisibleForTesting
    public static final TransitionOptions<?, ?> defaultTransitionOptions = new GenericTransitionOptions<>();

    public final ArrayPool arrayPool;
    public final Registry registry;

    public final Engine engine;

    public final ImageViewTargetFactory imageViewTargetFactory;

    public final Map<Class<?>, TransitionOptions<?, ?>> transitionOptions;
    public final List<RequestListener<Object>> requestListeners;
    public final ImageLoader.DefaultRequestOptionsFactory defaultRequestOptionsFactory;
    public final boolean isLoggingRequestOriginsEnabled;
    public final int logLevel;

    @GuardedBy("this")
    @Nullable
    public RequestOptions cachedRequestOptions;

    public ImageLoaderContext(
            @NonNull Context context,
            @NonNull ArrayPool arrayPool,
            @NonNull Registry registry,
            @NonNull ImageViewTargetFactory imageViewTargetFactory,
            @NonNull ImageLoader.DefaultRequestOptionsFactory defaultRequestOptionsFactory,
            @NonNull Map<Class<?>, TransitionOptions<?, ?>> transitionOptions,
            @NonNull List<RequestListener<Object>> defaultRequestListeners,
            @NonNull Engine engine,
            boolean isLoggingRequestOriginsEnabled,
            int logLevel) {
        // This wraps the application context instead of the one passed in, so holding this object
        // does not keep an activity or other short-lived context alive.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.registry = registry;
        this.engine = engine;
        this.imageViewTargetFactory = imageViewTargetFactory;
        // The constructor's defaultRequestListeners are stored here under a different name, and
        // the list is kept by reference.
        this.requestListeners = defaultRequestListeners;
        this.transitionOptions = transitionOptions;
        this.defaultRequestOptionsFactory = defaultRequestOptionsFactory;
        this.isLoggingRequestOriginsEnabled = isLoggingRequestOriginsEnabled;
        this.logLevel = logLevel;
    }
}
