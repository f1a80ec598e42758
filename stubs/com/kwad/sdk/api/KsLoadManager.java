// Stand-in for the Kuaishou ad SDK: every full-screen video load ends in onError (no fill) on the main looper.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class KsLoadManager {
    public static final int ERROR_NO_FILL = 40003;

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ERROR_NO_FILL, "no ad fill"));
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> adList);
    }
}
