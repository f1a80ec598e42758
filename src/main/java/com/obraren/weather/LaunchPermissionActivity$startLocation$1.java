/*
 * Forwards the location listener's outcomes to LaunchPermissionActivity: a found place goes to
 * onLocated, while a retry and a failure both go to onLocationFailed.
 */
package com.obraren.weather;

import com.obraren.location.bean.LocationModel;

import unnamed.LocationListener;

/** The launch permission page's location callback (the name that LaunchPermissionObserver gives it). */
public final class LaunchPermissionActivity$startLocation$1 implements LocationListener {
    private final LaunchPermissionActivity activity;

    public LaunchPermissionActivity$startLocation$1(LaunchPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocated(LocationModel locationModel) {
        activity.onLocated(locationModel);
    }

    /**
     * A retry asks for nothing new here; it takes the same fallback path as a failure.
     */
    @Override
    public void onRetry() {
        activity.onLocationFailed();
    }

    @Override
    public void onFailure(String cause) {
        activity.onLocationFailed();
    }
}
