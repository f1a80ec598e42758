/*
 * Runnable that hides the held RewardVideoAdTipView2 by calling show(false) on whichever thread
 * runs it.
 */
package unnamed;

import com.obraren.ad.view.RewardVideoAdTipView2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Task that hides the reward video tip view.
 */
public final class HideViewTask implements Runnable {
    public final RewardVideoAdTipView2 view;

    public HideViewTask(RewardVideoAdTipView2 view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Throws if the view given to the constructor was null, so show is never called on null.
        Intrinsics.checkNotNullParameter(view, StringResolver.resolve(""));
        view.show(false);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
