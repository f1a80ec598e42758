package com.obraren.weather;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;
import com.obraren.weather.databinding.ActivityLaunchPersmissionXmiV2Binding;
import com.quavafen.template.module.main.MainActivity;

import kotlin.Unit;

import unnamed.CityLocator;
import unnamed.CityRepository;
import unnamed.LaunchPermissionObserver;

/**
 * The launch page that asks for the location permission (the first commit has only its observer,
 * LaunchPermissionObserver, and names its location callback LaunchPermissionActivity$startLocation$1).
 * Nothing in the tree opens it. It asks for the location permission; the answer (1: granted) goes to the observer.
 */
public class LaunchPermissionActivity extends AppCompatActivity {
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    public static int permissionState;

    /** The answer to the permission request: 1 granted, 0 denied. */
    public final MutableLiveData<Integer> permissionLiveData = new MutableLiveData<>();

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
        action.setOnClickListener(v -> requestPermissions(LOCATION, 1));
        binding = new ActivityLaunchPersmissionXmiV2Binding(root, content, icon, footer, lottie, hint, action);
        setContentView(root);
        permissionLiveData.observe(this, new LaunchPermissionObserver(this));
        if (checkSelfPermission(LOCATION[0]) == PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(LOCATION[1]) == PackageManager.PERMISSION_GRANTED) {
            permissionLiveData.setValue(1);
        } else {
            requestPermissions(LOCATION, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = false;
        for (int result : grantResults) {
            granted |= result == PackageManager.PERMISSION_GRANTED;
        }
        permissionLiveData.setValue(granted ? 1 : 0);
    }

    /** The location request found the place: it becomes the user's current city, and the main screen opens. */
    public void onLocated(LocationModel locationModel) {
        located = locationModel;
        CityInfo city = CityLocator.INSTANCE.cityOf(locationModel);
        CityRepository.open(this).saveFirst(city);
        CityLocator.INSTANCE.setCachedCity(city);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * The location request failed: the server's city becomes the current city (NameQueryListener) and the main screen
     * opens; without one the page asks again.
     */
    public void onLocationFailed() {
        CityLocator.INSTANCE.checkUpdate(found -> {
            if (found) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
                return Unit.INSTANCE;
            }
            ActivityLaunchPersmissionXmiV2Binding views = (ActivityLaunchPersmissionXmiV2Binding) binding;
            views.hintView.setVisibility(View.VISIBLE);
            views.actionButton.setVisibility(View.VISIBLE);
            views.lottieView.cancelAnimation();
            return Unit.INSTANCE;
        });
    }
}
