package com.obraren.weather;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.location.bean.LocationModel;
import com.obraren.weather.databinding.ActivityLaunchPersmissionXmiV2Binding;

/**
 * The launch page that asks for the location permission (the first commit has only its observer,
 * LaunchPermissionObserver, and names its location callback LaunchPermissionActivity$startLocation$1).
 * Nothing in the tree opens it; it holds the members those parts use.
 */
public class LaunchPermissionActivity extends Activity {
    public static int permissionState;

    public Object binding;
    /** The place that the location request found, or null. */
    public LocationModel located;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        View icon = new View(this);
        View footer = new View(this);
        LottieAnimationView lottie = new LottieAnimationView(this);
        TextView hint = new TextView(this);
        TextView action = new TextView(this);
        content.addView(icon);
        content.addView(lottie);
        content.addView(hint);
        content.addView(action);
        content.addView(footer);
        root.addView(content);
        action.setOnClickListener(v -> requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 1));
        binding = new ActivityLaunchPersmissionXmiV2Binding(root, content, icon, footer, lottie, hint, action);
        setContentView(root);
    }

    /** The location request found the place: the page keeps it and is done. */
    public void onLocated(LocationModel locationModel) {
        located = locationModel;
        finish();
    }

    /** The location request failed: the page asks again. */
    public void onLocationFailed() {
        ActivityLaunchPersmissionXmiV2Binding views = (ActivityLaunchPersmissionXmiV2Binding) binding;
        views.hintView.setVisibility(View.VISIBLE);
        views.actionButton.setVisibility(View.VISIBLE);
        views.lottieView.cancelAnimation();
    }
}
