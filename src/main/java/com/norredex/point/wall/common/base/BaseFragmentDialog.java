package com.norredex.point.wall.common.base;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog over a view binding: the binding's root is the dialog's content, as wide as the screen less
 * {@link #getDialogMargin()} on each side.
 */
public abstract class BaseFragmentDialog<VB extends ViewBinding> extends DialogFragment {
    public VB binding;

    public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    /** Margin in pixels between the dialog and each side of the screen. */
    public int getDialogMargin() {
        return 0;
    }

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = Resources.getSystem().getDisplayMetrics().widthPixels - 2 * getDialogMargin();
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
