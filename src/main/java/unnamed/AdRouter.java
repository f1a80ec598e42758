package unnamed;

import android.app.Activity;

import java.util.WeakHashMap;

/**
 * Routes the ad SDK's answers for an activity's scene (-1: the launch) to the listener the activity set, and
 * loads the stored start-page config. No ad fills here: a scene's answer is "no ad" (false).
 */
public final class AdRouter {

    /** Told the answer of the scene. */
    public interface Listener {
        void onResult(boolean result);
    }

    /** Told the start-page config (null when none came). */
    public interface ConfigCallback {
        void onConfig(String config);
    }

    public static final class Companion {
        private static final AdRouter INSTANCE = new AdRouter();

        private Companion() {
        }

        public AdRouter getInstance() {
            return INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    private final WeakHashMap<Activity, Listener> listeners = new WeakHashMap<>();

    /** Sets (or with null, drops) the listener of the activity; a set listener hears the scene's answer. */
    public void setListener(Activity activity, int scene, Listener listener) {
        if (listener == null) {
            listeners.remove(activity);
            return;
        }
        listeners.put(activity, listener);
        Dispatcher.post(() -> {
            if (listeners.get(activity) == listener) {
                listeners.remove(activity);
                listener.onResult(false);
            }
        });
    }

    /** Loads the start-page config; with no ad server the answer is null. */
    public void setCallback(ConfigCallback callback) {
        Dispatcher.post(() -> callback.onConfig(null));
    }
}
