/*
 * Builds TimeSelectDialog on a bare activity with a listener that stores the chosen pair in an
 * AtomicReference. The tests check the wheel sizes, that confirm passes the first item of each
 * wheel and closes the dialog, and that cancel closes it without calling the listener.
 */
package com.obraren.calendar;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.TimeSelectDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The two-wheel time-range dialog: its wheels hold the ranges, confirm hands the chosen pair on. */
@RunWith(RobolectricTestRunner.class)
public class TimeSelectDialogTest {
    @Test
    public void confirmHandsTheChosenPairToTheListener() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<String[]> chosen = new AtomicReference<>();
        // With the flag true, the wheels hold seven and six items, and the cancel test builds the
        // dialog with false instead.
        TimeSelectDialog dialog = new TimeSelectDialog(activity, true, chosen::set);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals(7, dialog.leftWheel.getItems().size());
        assertEquals(6, dialog.rightWheel.getItems().size());

        // Without the wheels being turned, confirm hands over index 0 of leftItems and rightItems.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertNotNull(chosen.get());
        assertEquals(dialog.leftItems.get(0), chosen.get()[0]);
        assertEquals(dialog.rightItems.get(0), chosen.get()[1]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelClosesWithoutAnswer() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<String[]> chosen = new AtomicReference<>();
        TimeSelectDialog dialog = new TimeSelectDialog(activity, false, chosen::set);
        dialog.show();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        // The reference stays null because the listener was never called.
        assertEquals(null, chosen.get());
    }
}
