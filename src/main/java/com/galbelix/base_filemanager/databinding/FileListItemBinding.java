/*
 * Holds one file row's views, all handed in by the caller. Unlike the other bindings it has no
 * inflate or bind, so whoever builds it must have found every view first.
 */
package com.galbelix.base_filemanager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout file_list_item (one row of the file list); FileViewHolder looks its views up. */
public final class FileListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * This is an ImageView, so the ticked look has to come from its image, because the view has no
     * checked state of its own.
     */
    @NonNull
    public final ImageView checkbox;
    @NonNull
    public final TextView date;
    /** The row less its tick box: a tap opens the file. */
    @NonNull
    public final View clickArea;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView iconPlay;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView size;

    /**
     * Public and takes every view, so callers decide how each one is found. root and rootLayout
     * are separate parameters, and getRoot returns root.
     */
    public FileListItemBinding(@NonNull ConstraintLayout root, @NonNull View bottomLine, @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView checkbox, @NonNull TextView date, @NonNull View clickArea, @NonNull ImageView icon,
            @NonNull ImageView iconPlay, @NonNull TextView name, @NonNull TextView size) {
        this.root = root;
        this.bottomLine = bottomLine;
        this.rootLayout = rootLayout;
        this.checkbox = checkbox;
        this.date = date;
        this.clickArea = clickArea;
        this.icon = icon;
        this.iconPlay = iconPlay;
        this.name = name;
        this.size = size;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
