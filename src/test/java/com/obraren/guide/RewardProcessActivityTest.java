/*
 * Launches the reward steps by intent, choosing the step through the KEY_STEP extra, and checks
 * what happens when no ad or video arrives. The VIP step must finish without rewarding and without
 * storing KEY_REWARDED. The welcome step must finish with hasAd false. The Oppo screen is timed:
 * it keeps its tip and description visible, stays open through the first second, and closes only
 * after a further WAIT_MS.
 */
package com.obraren.guide;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.deserte.deem.AppRunner;
import com.obraren.ad.view.RewardVideoAdTipView2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The guide's reward steps against an ad network that never fills: nothing is granted and the steps close. */
@RunWith(RobolectricTestRunner.class)
public class RewardProcessActivityTest {

    private static RewardProcessActivity open(int step) {
        Intent intent = new Intent(AppRunner.app(), RewardProcessActivity.class).putExtra(RewardProcessActivity.KEY_STEP, step);
        // The caller casts the launched activity to RewardProcessActivity, so this helper serves
        // only that class; the Oppo screen is launched separately.
        return (RewardProcessActivity) new AppRunner().launch(intent);
    }

    @Test
    public void theVipStepWithoutAVideoGrantsNothingAndCloses() {
        RewardProcessActivity step = open(RewardProcessActivity.STEP_VIP);
        AppRunner.idle(500);
        assertTrue(step.isFinishing());
        assertFalse(step.rewarded);
        assertFalse(step.hasVideo);
        // The stored flag is read with false as the default, so a missing entry also passes.
        assertFalse(PreferenceStore.getBoolean(RewardProcessActivity.KEY_REWARDED, false));
    }

    @Test
    public void theWelcomeStepWithoutAnAdGoesOn() {
        RewardProcessActivity step = open(RewardProcessActivity.STEP_WELCOME);
        AppRunner.idle(500);
        assertFalse(step.hasAd);
        assertTrue(step.isFinishing());
    }

    @Test
    public void theOppoVideoScreenShowsItsNoteWhileWaitingAndClosesWhenNoVideoComes() {
        RewardProcessActivityOppo screen = (RewardProcessActivityOppo) new AppRunner()
                .launch(new Intent(AppRunner.app(), RewardProcessActivityOppo.class));
        RewardVideoAdTipView2 tip = screen.tipView;
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(View.VISIBLE, tip.binding.llDes.getVisibility());
        AppRunner.idle(1000);
        assertFalse(screen.rewardReady);
        assertFalse(screen.isFinishing());
        // First idle 1000 ms, then WAIT_MS more: the screen must still be open after the first
        // wait and finishing after the second, with rewardReady false both times.
        AppRunner.idle(RewardProcessActivityOppo.WAIT_MS);
        assertTrue(screen.isFinishing());
        assertFalse(screen.rewardReady);
    }
}
