/*
 * Inflates the file list screen and keeps its views. inflate builds the layout, the constructor
 * looks each child up by id once, and the included empty layout is wrapped through
 * FileLayoutEmptyBinding.bind. The fields are final, so a new layout needs a new binding.
 */
package com.galbelix.base_filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbelix.base_filemanager.R;

/** Binding of layout file_list_activity (FileListActivity). */
public final class FileListActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final View fakeStatusBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final TextView tvClean;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FileLayoutEmptyBinding layoutEmpty;
    @NonNull
    public final ProgressBar loadingView;

    private FileListActivityBinding(@NonNull FrameLayout root) {
        this.root = root;
        this.fakeStatusBar = root.findViewById(R.id.fake_status_bar);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.title = root.findViewById(R.id.title);
        this.tvSelect = root.findViewById(R.id.tv_select);
        this.tvClean = root.findViewById(R.id.tv_clean);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        // layout_empty must be the include's LinearLayout root, or the cast in bind throws.
        this.layoutEmpty = FileLayoutEmptyBinding.bind(root.findViewById(R.id.layout_empty));
        this.loadingView = root.findViewById(R.id.loading_view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FileListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout params come from the container that later
        // adds it, such as setContentView.
        return new FileListActivityBinding((FrameLayout) inflater.inflate(R.layout.file_list_activity, null, false));
    }
}
