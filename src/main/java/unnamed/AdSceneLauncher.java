package unnamed;

import android.app.Activity;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * Loads the ad of a scene of the main screen (at most one per {@link CacheTimestamp#INTERVAL} unless forced) and
 * shows it once it has loaded; when none fills, nothing is shown.
 */
public final class AdSceneLauncher {

    public static final AdSceneLauncher INSTANCE = new AdSceneLauncher();

    /** The last scene's worker (null when none is loading). */
    public AdWorker worker;

    private AdSceneLauncher() {
    }

    /**
     * @param force      ask even when the last scene ad is recent
     * @param backToHome once the ad is closed, send the app to the background (the user was leaving)
     * @return whether an ad was asked for
     */
    public boolean loadAd(Activity activity, String scene, boolean force, boolean backToHome) {
        if (activity == null || activity.isFinishing() || (!force && !CacheTimestamp.isExpired())) {
            return false;
        }
        CacheTimestamp.mark();
        if (worker != null) {
            worker.destroy();
        }
        final AdWorker adWorker = new AdWorker(activity, new SceneAdRequest(scene));
        worker = adWorker;
        adWorker.setAdListener(new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {
                if (!activity.isFinishing()) {
                    adWorker.show(activity);
                }
            }

            @Override
            public void onAdClosed() {
                adWorker.destroy();
                if (worker == adWorker) {
                    worker = null;
                }
                if (backToHome) {
                    activity.moveTaskToBack(true);
                }
            }

            @Override
            public void onAdFailed(String msg) {
                adWorker.destroy();
                if (worker == adWorker) {
                    worker = null;
                }
            }
        });
        adWorker.load();
        return true;
    }
}
