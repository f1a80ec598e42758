// Stand-in for blankj utilcode: holds the Application and tracks its activities (started, resumed order) for the other utils.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Utils {
    private static Application app;
    /** Live activities, the most recently resumed last. */
    static final List<Activity> activities = new ArrayList<>();
    static final Set<Activity> started = new HashSet<>();

    private Utils() {
    }

    /** The real library runs this at app start (its ContentProvider); here getApp() runs it on first use. */
    public static synchronized void init(Application application) {
        if (application == null || app == application) {
            return;
        }
        app = application;
        activities.clear();
        started.clear();
        seedFromActivityThread();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                toTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                started.add(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                started.add(activity);
                toTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started.remove(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                started.remove(activity);
                activities.remove(activity);
            }
        });
    }

    private static void toTop(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    /** Activities that ran before init, from ActivityThread's records (as the real library's fallback does). */
    private static void seedFromActivityThread() {
        try {
            Field records = ActivityThread.class.getDeclaredField("mActivities");
            records.setAccessible(true);
            Activity resumed = null;
            for (Object record : ((Map<?, ?>) records.get(ActivityThread.currentActivityThread())).values()) {
                Activity activity = (Activity) recordField(record, "activity").get(record);
                if (activity == null || activity.isFinishing()) continue;
                activities.add(activity);
                if (!recordField(record, "stopped").getBoolean(record)) started.add(activity);
                if (!recordField(record, "paused").getBoolean(record)) resumed = activity;
            }
            if (resumed != null) toTop(resumed);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("Utils", "activities before init unknown", e);
        }
    }

    private static Field recordField(Object record, String name) throws NoSuchFieldException {
        Field field = record.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** The running Application (given to init, or else found through ActivityThread). */
    public static Application getApp() {
        // Returns null when ActivityThread gives no Application, where blankj's Utils.getApp
        // throws a NullPointerException; it also re-inits whenever the running Application differs
        // from the held one, which blankj's getApp never checks once it holds an Application.
        Application current = ActivityThread.currentApplication();
        if (app == null || (current != null && current != app)) {
            init(current);
        }
        return app;
    }
}
