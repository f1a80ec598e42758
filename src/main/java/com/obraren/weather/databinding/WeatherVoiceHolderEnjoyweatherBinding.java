/*
 * Wraps a FrameLayout root and the LottieAnimationView beneath it. inflate builds the layout and
 * calls the private constructor directly, so inflate is the only way to obtain an instance.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;

/** The views of weather_voice_holder_enjoyweather (WeatherVoiceFragment4). */
public final class WeatherVoiceHolderEnjoyweatherBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * The animation view is found once here. An animation_view id absent from the layout leaves
     * the field null.
     */
    private WeatherVoiceHolderEnjoyweatherBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.animationView = rootView.findViewById(R.id.animation_view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherVoiceHolderEnjoyweatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // Passing parent with attachToRoot false keeps the root's layout params and leaves
        // attachment to the check below. That check adds the view only when the flag is true and a
        // parent exists.
        View root = inflater.inflate(R.layout.weather_voice_holder_enjoyweather, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new WeatherVoiceHolderEnjoyweatherBinding((FrameLayout) root);
    }
}
