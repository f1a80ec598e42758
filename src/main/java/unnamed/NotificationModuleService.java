/*
 * Posts the app's resident ongoing notification when the app starts. onAppStart creates a
 * low-importance channel "resident" and builds a tap intent to NotificationPathActivity that
 * carries the notification id and a tracking event name. It wraps that intent in an immutable
 * PendingIntent and posts the notification under id 10001. init only keeps the application
 * context, and getNotificationId gives other modules the same id.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.deserte.deem.R;
import com.obraren.tools.arouter.IModuleNotificationService;

import cn.obraren.notification.serverpush.activity.NotificationPathActivity;

/**
 * The notification module's service (route /notification/IModuleNotificationService): at the app's start it puts up
 * the app's resident notification, whose tap goes through NotificationPathActivity into the app.
 */
@Route(path = "/notification/IModuleNotificationService")
public class NotificationModuleService implements IModuleNotificationService {

    /**
     * This one value serves as the notify id, the PendingIntent request code and the id passed to
     * NotificationPathActivity, so changing it moves all three together.
     */
    public static final int NOTIFICATION_ID = 10001;
    public static final String CHANNEL_ID = "resident";

    public Context context;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public int getNotificationId() {
        return NOTIFICATION_ID;
    }

    @Override
    public void onAppStart(Application application) {
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        // If the service is unavailable, nothing is posted.
        if (manager == null) {
            return;
        }
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                application.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_LOW));
        Intent click = new Intent(application, NotificationPathActivity.class)
                .putExtra(NotificationPathActivity.KEY_NOTIFY_ID, NOTIFICATION_ID)
                .putExtra(NotificationPathActivity.KEY_TRACK_EVENT, "notification_click")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT refreshes the extras of an earlier PendingIntent with the same
        // request code instead of keeping the old ones.
        PendingIntent pending = PendingIntent.getActivity(application, NOTIFICATION_ID, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setOngoing keeps the user from swiping the notification away.
        Notification notification = new Notification.Builder(application, CHANNEL_ID)
                .setSmallIcon(R.drawable.main_tab_icon)
                .setContentTitle(application.getString(R.string.app_name))
                .setContentText(application.getString(R.string.notification_text))
                .setContentIntent(pending)
                .setOngoing(true)
                .build();
        // Posting again under the same id replaces the earlier notification rather than adding a
        // second one.
        manager.notify(NOTIFICATION_ID, notification);
    }
}
