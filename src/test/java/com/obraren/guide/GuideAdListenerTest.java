/*
 * Builds a plain activity with a guide dialog already marked as loading, then wires an AdWorker
 * for the scene "guide" to a GuideAdListener that holds that dialog and an empty item. It then
 * loads the ad. After idling, the dialog must be dismissed, its loading flag cleared and no item
 * shown, which is the listener's path when no ad is filled.
 */
package com.obraren.guide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.deserte.deem.AppRunner;
import com.obraren.guide.dialog.GuideAnchorDialog;
import com.obraren.tools.bean.ServerShopPaidBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.GuideAdListener;

@RunWith(RobolectricTestRunner.class)
public class GuideAdListenerTest {

    /** The guide dialog asks for an ad to unlock a paid item; the ad SDK has no fill: the dialog closes, nothing unlocks. */
    @Test
    public void noFillClosesTheDialogAndUnlocksNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GuideAnchorDialog dialog = new GuideAnchorDialog(activity);
        dialog.show();
        // The flag is set by hand so that the test can see the listener reset it.
        dialog.adLoading = true;
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("guide"), null, null);
        worker.setAdListener(new GuideAdListener(worker, activity, dialog, "guide", new ServerShopPaidBean.ItemInfoBean()));
        worker.load();
        AppRunner.idle(1000);
        assertFalse(dialog.isShowing());
        assertFalse(dialog.adLoading);
        assertNull(dialog.shownItem);
    }
}
