/*
 * Opens FloatWindowActivity through Robolectric and follows each path of its first dialog.
 * Allowing starts a settings intent for this package, and the screen finishes once resumed.
 * Declining shows PendingDialog, whose dismissal finishes the screen. A stored count of three
 * skips PermissionDialog altogether. New FloatViewModel instances read and write the same stored
 * count, so tests use fresh instances to set and check it.
 */
package com.obraren.floatview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.deserte.deem.AppRunner;
import com.obraren.floatview.viewmodel.FloatViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PendingDialog;
import unnamed.PermissionDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The float window screen: it asks (at most three times) to run in the background, opens the settings, and closes after. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowActivityTest {

    /**
     * The controller is kept static so a test can drive the lifecycle after open has returned only
     * the activity.
     */
    private static ActivityController<FloatWindowActivity> controller;

    private static Activity open() {
        controller = Robolectric.buildActivity(FloatWindowActivity.class).setup();
        return controller.get();
    }

    @Test
    public void allowOpensTheSettingsAndTheScreenClosesOnceBack() {
        Activity screen = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog);
        // Showing the prompt once raises the stored count to 1.
        assertEquals(1, new FloatViewModel().getPermissionDialogShowCount());

        ((PermissionDialog) dialog).allowButton.performClick();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertNotNull(settings);
        // The settings intent's data must end with this app's package name.
        assertTrue(settings.getData().toString().endsWith(screen.getPackageName()));

        // Pausing and resuming stands for coming back from the settings screen, and the finish is
        // checked only after idling the looper by 1500 ms.
        controller.pause().resume();
        AppRunner.idle(1500);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void notNowShowsTheNoteWhoseCloseEndsTheScreen() {
        Activity screen = open();
        ((PermissionDialog) ShadowDialog.getLatestDialog()).laterButton.performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        assertTrue(note instanceof PendingDialog);
        assertTrue(note.isShowing());
        assertFalse(screen.isFinishing());
        // Only the note's dismissal, followed by an idle, finishes the screen.
        note.dismiss();
        AppRunner.idle(100);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void afterThreePromptsOnlyTheNoteShows() {
        // The count is set before opening, so the screen sees the limit when it is created.
        new FloatViewModel().setPermissionDialogShowCount(3);
        open();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PendingDialog);
        // Skipping the prompt leaves the count at 3 rather than raising it.
        assertEquals(3, new FloatViewModel().getPermissionDialogShowCount());
    }
}
