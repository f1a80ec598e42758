package unnamed;

import android.app.Notification;
import android.app.NotificationManager;

/**
 * The channel the permanent notification is posted on: NotificationHelper creates it from these values, or brings
 * an existing channel of that id to them. Quiet by default, and shown in full on the lock screen.
 */
public class NotificationChannelConfig {

    public final String channelId;
    public final String channelName;
    public int importance = NotificationManager.IMPORTANCE_LOW;
    public int lockscreenVisibility = Notification.VISIBILITY_PUBLIC;

    public NotificationChannelConfig(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }
}
