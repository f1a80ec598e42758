/*
 * Checks what happens when the user taps one of the app's notifications under Robolectric. The
 * resident notification is posted through the notification service, its content intent is
 * launched, and the test checks that the path screen finishes, cancels the notification and starts
 * the launch screen. A second test goes in through the ARouter route with a page address and
 * follows the path screen to CommonWebActivity.
 */
package cn.obraren.notification.serverpush.activity;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.deserte.deem.AppRunner;
import com.deserte.deem.R;
import com.norredex.point.wall.common.activity.CommonWebActivity;
import com.obraren.tools.arouter.IModuleNotificationService;
import com.quavafen.template.module.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PeriodicTaskHolder;
import unnamed.ServiceLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tap on the app's notification: it goes away, is counted, and opens its page or the app. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPathActivityTest {

    private static NotificationManager manager() {
        return AppRunner.app().getSystemService(NotificationManager.class);
    }

    @Test
    public void theResidentNotificationsTapOpensTheAppAndTakesTheNotificationAway() {
        // the app's 10-second tick posts the resident notification again; here only the tap counts
        PeriodicTaskHolder.disposable.dispose();
        // The service is fetched through ServiceLocator. onAppStart posts the notification under
        // the id that getNotificationId returns, which the later lookups reuse.
        IModuleNotificationService service = ServiceLocator.getInstance().getNotificationService();
        assertNotNull(service);
        service.onAppStart(AppRunner.app());
        Notification posted = shadowOf(manager()).getNotification(service.getNotificationId());
        assertNotNull(posted);
        assertEquals(AppRunner.app().getString(R.string.notification_text),
                shadowOf(posted).getContentText().toString());

        // the tap: the notification's own intent
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        // The tap goes first to the path activity, not straight to the launch screen, so the tap
        // can be handled before the app opens.
        assertEquals(NotificationPathActivity.class.getName(), tap.getComponent().getClassName());
        AppRunner runner = new AppRunner();
        // launch runs the whole activity setup, so by the time it returns the path screen has
        // already cancelled the notification and started its next screen.
        Activity path = runner.launch(tap);
        assertTrue(path.isFinishing());
        assertNull(shadowOf(manager()).getNotification(service.getNotificationId()));
        Intent next = shadowOf(path).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNotificationWithAPageOpensThatPageThroughTheWebRoute() {
        // The address uses port 1 on the local host and only the requested URL is checked.
        // track_json is not valid JSON, so the page must still open when its tracking data cannot
        // be parsed.
        ARouter.getInstance().build("/notification/NotificationPathActivity")
                .withString("browserUrl", "http://127.0.0.1:1/notice.html")
                .withString("track_event", "push_click")
                .withString("track_json", "{not json")
                .navigation();
        // The route was navigated without an activity, so the start is recorded on the
        // application's shadow.
        Intent path = shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals(NotificationPathActivity.class.getName(), path.getComponent().getClassName());
        AppRunner runner = new AppRunner();
        Activity activity = runner.launch(path);
        assertTrue(activity.isFinishing());
        // With a browserUrl extra, the path screen goes to the web page instead of LaunchActivity.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        CommonWebActivity page = (CommonWebActivity) runner.launch(web);
        WebView view = page.findViewById(R.id.web_view);
        // getLastLoadedUrl proves the address reached the WebView unchanged.
        assertEquals("http://127.0.0.1:1/notice.html", shadowOf(view).getLastLoadedUrl());
    }
}
