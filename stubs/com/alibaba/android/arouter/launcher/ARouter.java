// Stand-in for ARouter (com.alibaba:arouter-api): routes paths to activities, fragments and providers through the generated route groups, and injects @Autowired fields.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final ARouter instance = new ARouter();
    private static volatile boolean logging;
    private static volatile boolean debuggable;
    private final Map<Class<?>, ISyringe> syringes = new HashMap<>();

    private ARouter() {
    }

    public static ARouter getInstance() {
        return instance;
    }

    public static void init(Application application) {
        LogisticsCenter.init(application);
        if (logging) Log.i(TAG, "ARouter init over.");
    }

    public static synchronized void openLog() {
        logging = true;
    }

    /** Debug mode: a path without a route also shows a toast. */
    public static synchronized void openDebug() {
        debuggable = true;
    }

    public Postcard build(String path) {
        return new Postcard(path, null);
    }

    /** The path of the uri; its query parameters become extras, typed as the route declares them. */
    public Postcard build(Uri uri) {
        return new Postcard(uri.getPath(), uri);
    }

    /** Runs the <Class>$$ARouter$$Autowired syringes of the object's class and its app superclasses. */
    public void inject(Object thiz) {
        for (Class<?> c = thiz.getClass(); c != null && !c.getName().startsWith("android") && !c.getName().startsWith("java."); c = c.getSuperclass()) {
            ISyringe syringe = syringe(c);
            if (syringe != null) {
                syringe.inject(thiz);
            }
        }
    }

    private synchronized ISyringe syringe(Class<?> c) {
        if (syringes.containsKey(c)) {
            return syringes.get(c);
        }
        ISyringe syringe = null;
        try {
            syringe = (ISyringe) Class.forName(c.getName() + "$$ARouter$$Autowired", true, c.getClassLoader()).getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            // no @Autowired fields in this class
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Autowired inject failed for " + c.getName(), e);
        }
        syringes.put(c, syringe);
        return syringe;
    }

    /** The provider that implements {@code service}, created and initialised once; null when no route provides it. */
    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        T provider = (T) LogisticsCenter.findProvider(service);
        if (provider == null && logging) Log.i(TAG, "No provider for " + service.getName());
        return provider;
    }

    /**
     * Carries out a postcard: starts its activity (with its extras, for a result when requestCode >= 0
     * and context is an activity), or returns a new fragment with the extras as arguments, or the provider.
     * A path without a route is logged and gives null.
     */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        LogisticsCenter.completion(postcard);
        if (postcard.getDestination() == null) {
            lost(postcard);
            return null;
        }
        final Context current = context != null ? context : LogisticsCenter.context();
        if (logging) Log.i(TAG, "navigation " + postcard.getPath() + " -> " + postcard.getDestination().getName());
        switch (postcard.getType()) {
            case ACTIVITY:
                final Intent intent = new Intent(current, postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                if (!(current instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                runInMainThread(() -> {
                    if (requestCode >= 0 && current instanceof Activity) {
                        ((Activity) current).startActivityForResult(intent, requestCode);
                    } else {
                        current.startActivity(intent);
                    }
                });
                return null;
            case PROVIDER:
                return postcard.getProvider();
            case FRAGMENT:
                try {
                    Object fragment = postcard.getDestination().getConstructor().newInstance();
                    fragment.getClass().getMethod("setArguments", Bundle.class).invoke(fragment, postcard.getExtras());
                    return fragment;
                } catch (ReflectiveOperationException e) {
                    Log.e(TAG, "Fetch fragment instance error " + postcard.getDestination().getName(), e);
                    return null;
                }
            default:
                return null;
        }
    }

    private static void lost(Postcard postcard) {
        Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
        if (debuggable) {
            final Context app = LogisticsCenter.context();
            runInMainThread(() -> Toast.makeText(app, "There's no route matched!\n Path = [" + postcard.getPath() + "]", Toast.LENGTH_LONG).show());
        }
    }

    private static void runInMainThread(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
