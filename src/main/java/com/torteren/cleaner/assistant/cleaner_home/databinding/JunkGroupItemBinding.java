/*
 * Inflates the junk_group_item row, a LinearLayout, and keeps its icon, name, size and check box.
 * The constructor finds each of these once by id, so code that fills a row reads fields instead of
 * searching the view tree. inflate builds the row against the parent first and attaches it as a
 * separate step.
 */
package com.torteren.cleaner.assistant.cleaner_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torteren.cleaner.assistant.cleaner_home.R;

/** Binding of layout junk_group_item: one row of the junk list (a group or one of its items). */
public final class JunkGroupItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView size;
    @NonNull
    public final CheckBox checkBox;

    private JunkGroupItemBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.icon = root.findViewById(R.id.junk_icon);
        this.name = root.findViewById(R.id.junk_name);
        this.size = root.findViewById(R.id.junk_size);
        this.checkBox = root.findViewById(R.id.junk_check);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static JunkGroupItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here still applies the parent's layout params. Passing true with a parent
        // would make inflate return the parent rather than the row, and the LinearLayout cast
        // would then fail.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.junk_group_item, parent, false);
        // If attachToParent is true but the parent is null, the add is skipped and the row is
        // returned unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new JunkGroupItemBinding(root);
    }
}
