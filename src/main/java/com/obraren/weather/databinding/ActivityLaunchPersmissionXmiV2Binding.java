/*
 * Bundles a root FrameLayout with six views of a launch permission screen: content, icon, footer,
 * a Lottie animation, a hint text and an action button. Unlike an inflating binding it has no
 * inflate method: the caller finds the views and passes them to the public constructor, and
 * getRoot returns the root it was given.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** The views of the launch permission page that its observer uses. */
public final class ActivityLaunchPersmissionXmiV2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final View contentView;
    @NonNull
    public final View iconView;
    @NonNull
    public final View footerView;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView actionButton;

    public ActivityLaunchPersmissionXmiV2Binding(@NonNull FrameLayout rootView, @NonNull View contentView,
                                                 @NonNull View iconView, @NonNull View footerView,
                                                 @NonNull LottieAnimationView lottieView, @NonNull TextView hintView,
                                                 @NonNull TextView actionButton) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.iconView = iconView;
        this.footerView = footerView;
        this.lottieView = lottieView;
        this.hintView = hintView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
