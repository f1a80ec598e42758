/*
 * Two tests check that showNotification posts nothing under either off switch. One switch is the
 * system setting, turned off through the NotificationManager shadow. The other is a flag in
 * PreferenceStore. Before each test the singleton is cleared so getInstance builds a helper for
 * the current Application.
 */
package unnamed;

import android.app.NotificationManager;

import com.deserte.deem.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The permanent notification's helper, on the paths that run as written (its manager's name is a hidden string). */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    @Before
    public void freshHelper() {
        NotificationHelper.instance = null; // the singleton outlives the previous test's Application
    }

    @Test
    public void withAppNotificationsOffNothingIsPosted() {
        NotificationManager manager = AppRunner.app().getSystemService(NotificationManager.class);
        // Switches the app's notifications off at the system level before the helper is first
        // obtained.
        shadowOf(manager).setNotificationsEnabled(false);

        NotificationHelper helper = NotificationHelper.getInstance();
        helper.showNotification();

        // The helper must hold the current Application, which holds only because the singleton was
        // cleared in freshHelper.
        assertSame(AppRunner.app(), helper.context);
        assertNull(shadowOf(manager).getNotification(NotificationHelper.NOTIFICATION_TAG, NotificationHelper.NOTIFICATION_ID));
    }

    @Test
    public void withTheNotificationSwitchOffNothingIsPosted() {
        // The switch must be off before getInstance and showNotification run.
        PreferenceStore.putBoolean("", false);

        NotificationHelper.getInstance().showNotification();

        NotificationManager manager = AppRunner.app().getSystemService(NotificationManager.class);
        assertNull(shadowOf(manager).getNotification(NotificationHelper.NOTIFICATION_TAG, NotificationHelper.NOTIFICATION_ID));
    }
}
