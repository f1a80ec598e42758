package com.obraren.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of the China weather map page that its parts use: the ad's container and the progress view. */
public final class ActivityChinaWeatherMapBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View progressView;

    public ActivityChinaWeatherMapBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
                                          @NonNull View progressView) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
