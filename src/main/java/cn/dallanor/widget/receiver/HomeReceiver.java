/*
 * Handles one broadcast action that may turn widget state 4 on and log an analytics event.
 * onReceive first checks the action, a non-null source extra equal to EXPECTED_TOKEN, and privacy
 * acceptance, and it stops for blocked or disabled users. For other users it clears three per-day
 * counters in WidgetPrefs once the stored day has passed. It then picks a counter by entry type
 * and allows the action only if that counter is 0 and the prefs are not locked. The last step also
 * needs an Oppo or Huawei ROM, and it sets counter C to 1, which the C check rejects until the
 * counters are reset.
 */
package cn.dallanor.widget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.RomUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Calendar;

import unnamed.Analytics;
import unnamed.DateHelper;
import unnamed.Settings;
import unnamed.TextDecoder;
import unnamed.UserState;
import unnamed.WidgetManager;
import unnamed.WidgetPrefs;

public class HomeReceiver extends BroadcastReceiver {

    /**
     * Name of the Intent string extra that must carry EXPECTED_TOKEN; both values are decoded
     * once, when the class loads.
     */
    public static final String EXTRA_SOURCE = TextDecoder.decode("");
    public static final String EXPECTED_TOKEN;

    static {
        TextDecoder.decode("");
        EXPECTED_TOKEN = TextDecoder.decode("");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // Only this one decoded action is handled; a null getAction() would throw a
        // NullPointerException here, since equals is called on it.
        if (intent.getAction().equals(TextDecoder.decode(""))) {
            String source = intent.getStringExtra(EXTRA_SOURCE);
            // A missing source extra, or privacy terms not accepted, ends handling before any
            // preference is read or written.
            if (source == null) {
                return;
            }
            if (!Settings.getInstance().isPrivacyAccepted()) {
                return;
            }
            if (source.equals(EXPECTED_TOKEN)) {
                TextDecoder.decode("");
                TextDecoder.decode("");
                String entryType = TextDecoder.decode("");
                boolean canProceed;
                // Blocked or disabled users never proceed, and the daily counters are neither
                // reset nor read for them.
                if (UserState.isBlocked() || UserState.isDisabled()) {
                    TextDecoder.decode("");
                    TextDecoder.decode("");
                    canProceed = false;
                    for (int i = 0; i < 10; i++) {
                    }
                } else {
                    // Time of the last daily reset, read from the widget prefs file; 0 means none
                    // has been recorded yet.
                    long lastResetMs = context.getSharedPreferences(WidgetPrefs.PREFS_NAME, Context.MODE_PRIVATE)
                            .getLong(WidgetPrefs.KEY_LAST_TIME, 0);
                    long today = System.currentTimeMillis();
                    long sdkInt = Build.VERSION.SDK_INT;
                    if (today < sdkInt) {
                        System.out.println("i am a java");
                    }
                    // Example: the stored time is yesterday 10:00 and now is today 09:00, so A, B
                    // and C drop to 0 and the stored time drops to 0; this call then sees zero
                    // counters, and the next call stores the current time through the else branch.
                    Calendar cal = Calendar.getInstance();
                    // Reset the counters once the stored day has passed
                    if (lastResetMs > 0 && !DateHelper.Day.isSameDay(lastResetMs, cal.getTimeInMillis())) {
                        WidgetPrefs.setCountA(context, 0);
                        WidgetPrefs.setCountB(context, 0);
                        WidgetPrefs.setCountC(context, 0);
                        WidgetPrefs.setLastTime(context, 0);
                    } else if (lastResetMs <= 0) {
                        long ts = cal.getTimeInMillis();
                        WidgetPrefs.setLastTime(context, ts);
                    }
                    TextDecoder.decode("");
                    TextDecoder.decode("");
                    WidgetPrefs.isLocked(context);
                    TextDecoder.decode("");
                    WidgetPrefs.getCountA(context);
                    TextDecoder.decode("");
                    WidgetPrefs.getCountB(context);
                    TextDecoder.decode("");
                    WidgetPrefs.getCountC(context);
                    // Each entry type has its own counter, and an unknown type cannot proceed. A
                    // and B are set to 1 as soon as they are granted, but C is set only later, if
                    // the ROM check also passes.
                    if (entryType.equals(TextDecoder.decode(""))) {
                        if (WidgetPrefs.getCountA(context) == 0 && !WidgetPrefs.isLocked(context)) {
                            WidgetPrefs.setCountA(context, 1);
                            canProceed = true;
                            if (System.currentTimeMillis() < sdkInt) {
                                System.out.println("i am a java");
                            }
                        } else {
                            canProceed = false;
                            for (int i = 0; i < 10; i++) {
                            }
                        }
                    } else if (entryType.equals(TextDecoder.decode(""))) {
                        if (WidgetPrefs.getCountB(context) == 0 && !WidgetPrefs.isLocked(context)) {
                            WidgetPrefs.setCountB(context, 1);
                            canProceed = true;
                            for (int i = 0; i < 10; i++) {
                            }
                        } else {
                            canProceed = false;
                            if (System.currentTimeMillis() < sdkInt) {
                                System.out.println("i am a java");
                            }
                        }
                    } else if (entryType.equals(TextDecoder.decode(""))) {
                        if (WidgetPrefs.getCountC(context) == 0 && !WidgetPrefs.isLocked(context)) {
                            canProceed = true;
                            if (System.currentTimeMillis() < sdkInt) {
                                System.out.println("i am a java");
                            }
                        } else {
                            canProceed = false;
                            if (System.currentTimeMillis() < sdkInt) {
                                System.out.println("i am a java");
                            }
                        }
                    } else {
                        canProceed = false;
                        if (System.currentTimeMillis() < sdkInt) {
                            System.out.println("i am a java");
                        }
                    }
                }
                // Success also needs an Oppo or Huawei ROM; on other ROMs nothing is written here,
                // so an A or B counter already set to 1 stays used while C stays 0.
                if (canProceed && (RomUtils.isOppo() || RomUtils.isHuawei())) {
                    WidgetPrefs.setCountC(context, 1);
                    // Sets widget state 4 to true, then logs one analytics event with five decoded
                    // arguments.
                    WidgetManager.setState(context, 4, true);
                    Analytics.track(TextDecoder.decode(""), TextDecoder.decode(""),
                            TextDecoder.decode(""), TextDecoder.decode(""),
                            TextDecoder.decode(""));
                }
            }
        }
    }
}
