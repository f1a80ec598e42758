/*
 * Checks that when the lottery ad gets no fill, LotteryAdListener sets code 2 on the activity's
 * result, shows no ad and closes the screen only after a delay. The two idle calls split the
 * timeline. After 500 ms the code is set but the activity is not finishing; after 1500 ms more it
 * is.
 */
package com.quavafen.web.handle.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.deserte.deem.AppRunner;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LotteryAdListener;

@RunWith(RobolectricTestRunner.class)
public class LotteryAdListenerTest {

    /** The lottery's ad gets no fill: the result says "ad failed" (code 2), no ad shows, the screen ends after 1.5 s. */
    @Test
    public void noFillReportsFailureAndEndsTheScreen() {
        LotteryAdActivity activity = Robolectric.buildActivity(LotteryAdActivity.class).setup().get();
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("lottery"), null, null);
        worker.setAdListener(new LotteryAdListener(activity));
        worker.load();
        AppRunner.idle(500);
        assertEquals(2, LotteryAdActivity.getLotteryResult(activity).getCode());
        assertFalse(LotteryAdActivity.isAdShowing(activity));
        assertFalse(activity.isFinishing());
        AppRunner.idle(1500);
        assertTrue(activity.isFinishing());
    }
}
