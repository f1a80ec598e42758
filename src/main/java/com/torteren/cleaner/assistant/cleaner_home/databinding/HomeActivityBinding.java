/*
 * Inflates home_activity and keeps its FrameLayout root and its container child, which the
 * constructor looks up once by id; inflate is the only way to build one.
 */
package com.torteren.cleaner.assistant.cleaner_home.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torteren.cleaner.assistant.cleaner_home.R;

/** Binding of layout home_activity: the container that holds HomeFragment. */
public final class HomeActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final FrameLayout container;

    private HomeActivityBinding(@NonNull FrameLayout root) {
        this.root = root;
        this.container = root.findViewById(R.id.container);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root gets no layout params and the caller
        // must add it to a view hierarchy itself.
        return new HomeActivityBinding((FrameLayout) inflater.inflate(R.layout.home_activity, null, false));
    }
}
