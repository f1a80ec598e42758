package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * The launcher's ad glue over the ad SDK: initialisation, the splash ad and scene preloads. Every answer
 * comes on the main looper; the SDK stand-in never fills, so the splash reports "not shown".
 */
public final class AdManager {

    /** Told once the ad SDK has been initialised (after the compliance flow). */
    public interface Listener {
        void onSdkReady();
    }

    /** Told how the splash ad ended: shown and closed, or not shown (failed / no fill). */
    public interface Callback {
        void onSplashResult(boolean shown);
    }

    private static final AdManager INSTANCE = new AdManager();

    private Application application;
    private Listener listener;
    private Callback callback;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Initialises the SDK with the application (Initializer.init, once the user went through the compliance flow). */
    public void init(Application application) {
        this.application = application;
        Listener l = listener;
        if (l != null) {
            Dispatcher.post(l::onSdkReady);
        }
    }

    private boolean isInitialized() {
        return application != null;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        if (listener != null && isInitialized()) {
            Dispatcher.post(listener::onSdkReady);
        }
    }

    /** Requests the splash ad; the callback hears how it ended. */
    public void setCallback(Callback callback) {
        this.callback = callback;
        if (callback == null) {
            return;
        }
        Context context = application != null ? application : AppEnv.Holder.instance.getContext();
        load(context, new SplashListener() {
            @Override
            void onEnd(boolean shown) {
                if (AdManager.this.callback == callback) {
                    callback.onSplashResult(shown);
                }
            }
        });
    }

    /** The first ad request of the launcher: the AdListener hears whether an ad came. */
    public void loadSplash(Activity activity, AdListener adListener) {
        load(activity.getApplicationContext(), new SplashListener() {
            @Override
            void onEnd(boolean shown) {
                adListener.onAdResult(shown);
            }
        });
    }

    /** Asks the SDK to cache an ad for a scene; nothing is told back. */
    public void preload(Context context, String scene) {
        new AdWorker(context.getApplicationContext(), new SceneAdRequest(scene)).load();
    }

    private static void load(Context context, SplashListener listener) {
        AdWorker worker = new AdWorker(context, new SceneAdRequest(StringDecoder.decode("")));
        worker.setAdListener(listener);
        listener.worker = worker;
        worker.load();
    }

    /** The SDK's listener for one splash request: it ends when the ad fails or is closed. */
    private abstract static class SplashListener extends AdListenerAdapter {
        AdWorker worker;
        private boolean ended;

        abstract void onEnd(boolean shown);

        private void end(boolean shown) {
            if (ended) {
                return;
            }
            ended = true;
            if (worker != null) {
                worker.destroy();
            }
            onEnd(shown);
        }

        @Override
        public void onAdLoaded() {
            Activity top = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            if (worker != null && top != null) {
                worker.show(top);
            }
        }

        @Override
        public void onAdFailed(String msg) {
            end(false);
        }

        @Override
        public void onAdShowed() {
            AdState.adShown = true;
        }

        @Override
        public void onAdShowFailed() {
            end(false);
        }

        @Override
        public void onAdClosed() {
            AdState.adShown = false;
            end(true);
        }
    }
}
