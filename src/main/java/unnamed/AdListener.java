package unnamed;

import android.app.Activity;

/** The launcher's first ad request: loadAd() when it starts, onAdResult(filled) when the SDK has answered. */
public abstract class AdListener {

    public abstract void loadAd();

    public abstract void onAdResult(boolean filled);

    public void start(Activity activity) {
        loadAd();
        AdManager.getInstance().loadSplash(activity, this);
    }

    /** The SDK failed to fill the request (AdLoader2): as a result without an ad. */
    public void onAdFailed(String msg) {
        onAdResult(false);
    }
}
