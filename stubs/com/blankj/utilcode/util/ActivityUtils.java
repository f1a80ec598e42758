// Stand-in for blankj utilcode: the top activity and finishing all activities, from Utils' activity list.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The most recently resumed live activity, or null. */
    public static Activity getTopActivity() {
        Utils.getApp();
        List<Activity> list = Utils.activities;
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    public static void finishAllActivities() {
        Utils.getApp();
        for (Activity activity : new ArrayList<>(Utils.activities)) {
            activity.finish();
        }
    }
}
