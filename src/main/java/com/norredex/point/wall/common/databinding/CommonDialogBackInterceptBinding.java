/*
 * Inflates the back-intercept dialog layout and keeps its title, text and two buttons. The
 * constructor looks them up by id once, and BackInterceptDialog wires the buttons.
 */
package com.norredex.point.wall.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norredex.point.wall.common.R;

/** Binding of layout common_dialog_back_intercept: a title, a text and two buttons. */
public final class CommonDialogBackInterceptBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView deleteButton;

    private CommonDialogBackInterceptBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.desc = root.findViewById(R.id.desc);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.deleteButton = root.findViewById(R.id.delete_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonDialogBackInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, so parent only supplies layout params; when attaching is
        // asked for, it is done by hand on the next lines.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.common_dialog_back_intercept, parent, false);
        // attachToParent with a null parent returns an unattached root instead of failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new CommonDialogBackInterceptBinding(root);
    }
}
