package com.quavafen.template.application;

import android.app.Application;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import unnamed.AdFlow;
import unnamed.AdManager;
import unnamed.AppContextHolder;
import unnamed.AppStartupTask;
import unnamed.RouterApplication;

/**
 * The app: creates its modules and sets them going (RouterApplication: ARouter and the activity
 * tracker; AppStartupTask: notification, widgets, periodic tasks), and counts its started activities.
 */
public class BaseApplication extends Application {

    private static final String TAG = "BaseApplication";

    /** Activities started and not yet stopped (ActivityTracker). */
    public int activityCount;
    /** When the app last went to the background; -1 while it has not since the last return. */
    public long lastStopTime = -1;

    public static int getActivityCount(BaseApplication application) {
        return application.activityCount;
    }

    /**
     * The app came back to the foreground (ActivityTracker): its stop is handled, and where ads may be
     * shown the hot-start splash ad is requested (the ad SDK shows it over the top screen if it fills).
     */
    public static void onFirstStart(BaseApplication application) {
        application.lastStopTime = -1;
        if (AdFlow.shouldShow()) {
            AdManager.getInstance().setCallback(shown -> Log.i(TAG, "hot start splash ad shown: " + shown));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        MMKV.initialize(this);
        AppContextHolder.init(this);
        new RouterApplication(this).init();
        new AppStartupTask(this).run();
    }
}
