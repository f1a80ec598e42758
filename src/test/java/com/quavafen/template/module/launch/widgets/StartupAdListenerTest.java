/*
 * Checks that a splash ad request with no fill closes the startup view. An activity hosts a
 * StartupView whose finish callback counts its calls. An AdWorker then loads a "splash" request
 * through a StartupAdListener bound to that view.
 */
package com.quavafen.template.module.launch.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.deserte.deem.AppRunner;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.StartupAdListener;

@RunWith(RobolectricTestRunner.class)
public class StartupAdListenerTest {

    /** The splash asks for its ad; the SDK has no fill: the splash ends once, at once, without showing an ad. */
    @Test
    public void noFillEndsTheSplash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StartupView view = new StartupView(activity);
        activity.setContentView(view);
        AtomicInteger finished = new AtomicInteger();
        view.setFinishCallback(finished::incrementAndGet);
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("splash"), null, null);
        worker.setAdListener(new StartupAdListener(view));
        worker.load();
        AppRunner.idle(1000);
        // A count of exactly 1 catches both a missing finish call and a doubled one. After that,
        // the view must be inactive, its countdown stopped and its ad image hidden.
        assertEquals(1, finished.get());
        assertFalse(StartupView.isActive(view));
        assertFalse(StartupView.getCountdown(view).isRunning());
        assertEquals(android.view.View.GONE, view.adImage.getVisibility());
    }
}
