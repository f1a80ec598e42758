/*
 * Wraps the empty-list layout's root and its text. bind takes a view that is already inflated, as
 * FileListActivityBinding does for the included layout_empty.
 */
package com.galbelix.base_filemanager.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galbelix.base_filemanager.R;

/** Binding of layout file_layout_empty (what the file list shows when it has no rows). */
public final class FileLayoutEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView emptyText;

    private FileLayoutEmptyBinding(@NonNull LinearLayout root, @NonNull TextView emptyText) {
        this.root = root;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FileLayoutEmptyBinding bind(@NonNull View rootView) {
        // The cast needs rootView to be the layout's LinearLayout root. A missing empty_text id
        // leaves the field null despite @NonNull.
        return new FileLayoutEmptyBinding((LinearLayout) rootView, rootView.findViewById(R.id.empty_text));
    }
}
