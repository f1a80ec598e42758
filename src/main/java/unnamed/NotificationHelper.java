/*
 * Builds and posts one ongoing status-bar notification with a custom RemoteViews layout, reached
 * through a lazily created singleton bound to the application context. showNotification first
 * checks EventTracker and a stored preference, then creates the channel group and channels on
 * Android O and later, resolves the tap target through ARouter into a PendingIntent, and posts
 * under NOTIFICATION_TAG and notificationId. cancelNotification removes by the same tag and id
 * pair, so both methods must agree on notificationId. notificationConfig and remoteViews are
 * replaced on every successful post.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RomUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.obraren.weather.R;

public class NotificationHelper {
    public static final String NOTIFICATION_TAG = NotificationConstants.TAG;
    /**
     * Evaluated during class initialization: NOTIFICATION_TAG must parse as a decimal integer,
     * otherwise NumberFormatException makes the class fail to load; a tag of "7" would give
     * 100007.
     */
    public static final int NOTIFICATION_ID = Integer.parseInt(NOTIFICATION_TAG) + 100000;

    public final NotificationManager notificationManager;
    public NotificationConfig notificationConfig;
    public RemoteViews remoteViews;
    /**
     * Starts at NOTIFICATION_ID; showNotification reads it once on entry and cancelNotification
     * uses it, so changing it between the two calls leaves the posted notification in place.
     */
    public int notificationId = NOTIFICATION_ID;
    public Context context;
    public NotificationChannelConfig channelConfig;

    /**
     * volatile so that the unsynchronized first null check in getInstance never sees a partly
     * constructed helper.
     */
    public static volatile NotificationHelper instance;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check inside it stops two racing threads from both constructing one. A failure during
     * construction is rethrown and leaves instance null, so a later call tries again.
     */
    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                try {
                    if (instance == null) {
                        AppContextHolder.getInstance();
                        // Built from the Application held by AppContextHolder rather than from a
                        // caller's context, so the singleton holds the application context.
                        instance = new NotificationHelper(AppContextHolder.Holder.INSTANCE.getApplication());
                    }
                } catch (Throwable e) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    throw e;
                }
            }
        }
        NotificationHelper helper = instance;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return helper;
    }

    /**
     * Stores the context, looks up the NotificationManager system service and prepares the
     * channelConfig that showNotification later creates or refreshes on Android O and later.
     */
    public NotificationHelper(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(StringCipher.decode(""));
        channelConfig = new NotificationChannelConfig(StringCipher.decode(""), StringCipher.decode(""));
    }

    /**
     * Posts nothing unless EventTracker.shouldShow allows it and the stored preference, read with
     * a default of true, is still enabled; only the final branch builds and sends the
     * notification.
     */
    public void showNotification() {
        int notifyId = notificationId;
        if (!EventTracker.shouldShow(context)) {
            if (WeatherTextHelper.timestampAfterTouch("", "") < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        } else if (!PreferenceStore.getBoolean(StringCipher.decode(""), true)) {
            StringCipher.decode("");
            StringCipher.decode("");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        } else {
            // notificationConfig and remoteViews are rebuilt on each post, so the layout starts
            // from float_view_notification with the app name and logo filled in every time.
            notificationConfig = new NotificationConfig();
            String packageName = context.getPackageName();
            int float_view_notification = R.layout.float_view_notification;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            remoteViews = new RemoteViews(packageName, float_view_notification);
            remoteViews.setTextViewText(R.id.tv_title,  AppUtils.getAppName()+StringCipher.decode(""));
            remoteViews.setImageViewResource(R.id.iv_logo, R.drawable.notification_icon);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            Context context = this.context;
            int isShowTemp = EventTracker.getConfig().type;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            String groupId = StringCipher.decode("");
            String groupName = StringCipher.decode("");
            String channelId = StringCipher.decode("");
            int importance = NotificationManager.IMPORTANCE_LOW;
            String description = "";

            // Channel groups and channels exist only from API 26; the group is registered first
            // because the channel below names it through setGroup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //创建NotificationChannelGroup
                NotificationChannelGroup group = new NotificationChannelGroup(groupId, groupName);
                notificationManager.createNotificationChannelGroup(group);

                String channelName = WeatherTextHelper.appendDecodedThenString("", new StringBuilder(), channelId);
                NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
                channel.setImportance(importance);
                channel.enableVibration(false);
                channel.setDescription(description);

                // Vibration, lights, badge and sound are all switched off and importance is low,
                // so this persistent notification stays silent.
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                channel.enableLights(false);
                channel.setShowBadge(false);
                channel.setBypassDnd(false);
                channel.setGroup(groupId);
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            }

            // On API 26 and later this channelId is overridden further down by setChannelId with
            // channelConfig's id, so the posted notification lands in that channel rather than the
            // one just created.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            PendingIntent pendingIntent;
            if (this.context != null) {
                // 通过 ARouter 解析跳转目标页面
                Postcard postcard = ARouter.getInstance().build(StringCipher.decode(""));
                LogisticsCenter.completion(postcard);
                Context applicationContext = this.context.getApplicationContext();
                Class<?> destination = postcard.getDestination();
                Intent intent = new Intent(applicationContext, destination);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringCipher.decode(""), StringCipher.decode(""));
                Context applicationContext1 = this.context.getApplicationContext();
                // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take this intent's
                // extras instead of keeping older ones.
                pendingIntent = WeatherTextHelper.createPendingIntent(applicationContext1,
                        0, intent, PendingIntent.FLAG_UPDATE_CURRENT, applicationContext1, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT, applicationContext1, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                for (int i = 0; i < 10; i++) {}
            } else {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                pendingIntent = null;
            }

            // Ongoing and not auto-cancelled, so neither tapping nor swiping removes it; setWhen
            // stamps the current time on each post.
            notificationBuilder
                    .setContentIntent(pendingIntent)
                    .setOngoing(true)
                    .setTicker("")
                    .setContentTitle("")
                    .setDefaults(8)
                    .setAutoCancel(false)
                    .setVibrate(null)
                    .setSound(null)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.ic_status_bar_weather);
            // Grouping and the group summary flag are applied on every ROM that RomUtils does not
            // report as Xiaomi.
            if (!RomUtils.isXiaomi()) {
                notificationBuilder.setGroup(groupId);
                notificationBuilder.setGroupSummary(true);
            }
            // 设置优先级
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                // Priority only counts up to API 25; from API 26 the channel importance set above
                // decides instead.
                notificationBuilder.setPriority(Notification.PRIORITY_LOW);
            }
            // 锁屏显示内容
            notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            int remaining = 10;
            while (remaining > 0) {
                remaining--;
            }
            // setCustomContentView is used on API 26 and later, while older releases fall back to
            // setContent with the same RemoteViews.
            if (remoteViews != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationBuilder.setCustomContentView(remoteViews);
                } else {
                    notificationBuilder.setContent(remoteViews);
                }
            }
            // shouldShow is checked again after building; when it holds, DialogHelper.showDialog
            // is called in addition to posting the notification.
            if (EventTracker.shouldShow(this.context)) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                DialogHelper.showDialog(StringCipher.decode(""), StringCipher.decode(""),
                        StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode(""));
            }

            NotificationChannelConfig config = channelConfig;
            int sdkInt = Build.VERSION.SDK_INT;
            // channelConfig is applied only on API 26 and later; a missing NotificationManager
            // skips the channel work, but the channel id is still set on the builder.
            if (sdkInt >= Build.VERSION_CODES.O) {
                // 按 channelConfig 创建或刷新通知渠道
                if (notificationManager == null) {
                    if (System.currentTimeMillis() < sdkInt) {
                        System.out.println("i am a java");
                    }
                } else {
                    String id = config.channelId;
                    String channelName1 = config.channelName;
                    NotificationChannel oldChannel = notificationManager.getNotificationChannel(id);
                    // A new channel takes its name, importance and lockscreen visibility from
                    // channelConfig, then importance is forced to low, sound is removed and the
                    // vibration pattern is a single zero.
                    if (oldChannel == null) {
                        NotificationChannel channel = new NotificationChannel(id, channelName1, config.importance);
                        channel.setLockscreenVisibility(config.lockscreenVisibility);
                        channel.setImportance(NotificationManager.IMPORTANCE_LOW);
                        channel.setSound(null, null);
                        channel.setVibrationPattern(new long[]{0});
                        notificationManager.createNotificationChannel(channel);
                    } else {
                        // When the id already exists, createNotificationChannel receives a freshly
                        // built channel carrying the same id, name and configured importance.
                        NotificationChannel notificationChannel = new NotificationChannel(id, channelName1, config.importance);
                        oldChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
                        oldChannel.setLockscreenVisibility(config.lockscreenVisibility);
                        oldChannel.setSound(null, null);
                        oldChannel.setVibrationPattern(new long[]{0});
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
                notificationBuilder.setChannelId(config.channelId);
            }

            Notification notification = notificationBuilder.build();
            // Network type 4 replaces every flag set by build() with ONGOING_EVENT and
            // AUTO_CANCEL; the next two lines then OR in NO_CLEAR and ONGOING_EVENT for every
            // network type, so those two bits always end up set.
            if (NetworkStateHelper.getNetworkType() == 4) {
                notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
            }
            notification.flags |= Notification.FLAG_NO_CLEAR;
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            Notification messageNotification = notification;
            // Keyed by tag and id: posting again with the same pair replaces the shown
            // notification instead of adding another, and cancelNotification relies on that same
            // pair.
            notificationManager.notify(NOTIFICATION_TAG, notifyId, messageNotification);
            // Reports the post to the push auto-tracking helper with the same manager, tag, id and
            // notification that were just passed to notify.
            PushAutoTrackHelper.onNotify(notificationManager, NOTIFICATION_TAG, notifyId, messageNotification);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (System.currentTimeMillis() < sdkInt) {
                System.out.println("i am a java");
            }
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Removes the notification posted by showNotification, using NotificationConstants.TAG, the
     * value NOTIFICATION_TAG copies, together with the current notificationId; if no such
     * notification is showing, nothing is removed.
     */
    public void cancelNotification() {
        notificationManager.cancel(NotificationConstants.TAG, notificationId);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
