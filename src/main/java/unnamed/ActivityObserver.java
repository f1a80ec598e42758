/*
 * Reacts to changes in an observed value for MainActivity by possibly swapping in a fresh ad. On
 * each change, three checks run in nested order: the today key from AdConfigProvider must match a
 * decoded constant, the cache timestamp must have expired, and the cinema flag must be set. Only
 * when all three pass does it hide the activity's ad and ask AdSceneLauncher to load one.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.quavafen.template.module.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityObserver implements Observer {
    public final MainActivity activity;

    public ActivityObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity mainActivity = this.activity;
        // The cast throws ClassCastException if the observed value is not an Integer, even though
        // the result is not used further.
        Integer integer = (Integer) value;
        int tabIndex = MainActivity.tabIndex;
        Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(""));
        if (Intrinsics.areEqual(AdConfigProvider.getTodayKey(), StringDecoder.decode(""))) {
            CacheTimestamp cacheTimestamp = CacheTimestamp.fileList;
            if (CacheTimestamp.isExpired()) {
                CacheKeys cacheKeys = CacheKeys.fileList;
                if (CacheKeys.isCinemaFlagSet()) {
                    mainActivity.hideAd();
                    // Runs after hideAd, and both boolean arguments are passed as false.
                    AdSceneLauncher.INSTANCE.loadAd(mainActivity, StringDecoder.decode(""), false, false);
                }
            }
        }

    }
}
