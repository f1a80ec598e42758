package unnamed;

import android.app.Activity;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The ad a screen shows before its content (an interstitial of the given scene). When the ad is closed,
 * or none can be shown, the screen's listener hears {@link Listener#onAdLoaded} and shows its content;
 * if the screen is gone by then, it hears {@link Listener#onCancel}.
 */
public final class AdLoader {
    private static final Map<Activity, Listener> LISTENERS = new WeakHashMap<>();

    private AdLoader() {
    }

    public interface Listener {
        /** The ad is over (or there was none): show the content. */
        void onAdLoaded();

        /** The screen was left before the ad was over. */
        void onCancel();
    }

    /** Remembers the screen's listener. */
    public static void register(Activity activity, Listener listener) {
        LISTENERS.put(activity, listener);
    }

    /** Asks for the scene's ad and shows it; the listener hears when the screen may go on. */
    public static void show(Activity activity, int scene, Listener listener) {
        AdWorker worker = new AdWorker(activity, new SceneAdRequest(String.valueOf(scene)));
        worker.setAdListener(new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {
                worker.show(activity);
            }

            @Override
            public void onAdFailed(String msg) {
                worker.destroy();
                done(activity, listener);
            }

            @Override
            public void onAdShowFailed() {
                worker.destroy();
                done(activity, listener);
            }

            @Override
            public void onAdClosed() {
                worker.destroy();
                done(activity, listener);
            }
        });
        worker.load();
    }

    private static void done(Activity activity, Listener listener) {
        Listener registered = LISTENERS.remove(activity);
        Listener target = registered != null ? registered : listener;
        if (activity.isFinishing() || activity.isDestroyed()) {
            target.onCancel();
        } else {
            target.onAdLoaded();
        }
    }
}
