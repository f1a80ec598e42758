/*
 * Runs the float-clock service under Robolectric, with the overlay permission set through
 * ShadowSettings before setupService creates the service, so that settings.isEnabled reflects it.
 * The first test shows the view, drags it and then starts an activity, which must remove the view.
 * The second test denies the permission and checks that showFloatView draws nothing. Each test
 * ends by calling onDestroy on the service it created.
 */
package com.obraren.floatview;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.deserte.deem.AppRunner;
import com.obraren.floatview.service.ForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The float window's service: a draggable clock over other apps, hidden while the app's own screens are in front. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {

    @Test
    public void theFloatClockShowsMovesWithTheFingerAndHidesWhenTheAppComesToTheFront() {
        // This is set before setupService, so the service already sees the permission when it is
        // created, as the isEnabled assertion expects.
        ShadowSettings.setCanDrawOverlays(true);
        ForegroundService service = Robolectric.setupService(ForegroundService.class);
        assertTrue(service.settings.isEnabled);

        service.showFloatView();
        assertNotNull(service.floatView);
        // The text must be two digits, a colon and two digits, for example 09:05.
        assertTrue(((TextView) service.floatView).getText().toString().matches("\\d\\d:\\d\\d"));

        // Both events share this down time, and the move's event time is 10 ms after it.
        long now = SystemClock.uptimeMillis();
        service.floatView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        service.floatView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        // The finger goes down at (10,10) and moves to (60,40), so the window is expected to move
        // by the finger's travel: 60-10 = 50 across and 40-10 = 30 down.
        assertEquals(50, service.layoutParams.x);
        assertEquals(30, service.layoutParams.y);

        // one of the app's screens starts: the clock goes
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(service.settings.isAppInForeground);
        assertNull(service.floatView);
        service.onDestroy();
    }

    @Test
    public void withoutTheOverlayPermissionNoFloatViewIsDrawn() {
        ShadowSettings.setCanDrawOverlays(false);
        ForegroundService service = Robolectric.setupService(ForegroundService.class);
        assertFalse(service.settings.isEnabled);
        service.showFloatView();
        assertNull(service.floatView);
        service.onDestroy();
    }
}
