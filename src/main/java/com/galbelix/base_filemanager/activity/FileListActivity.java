/*
 * Shows the files of one type, chosen by the injected fileType, lets the user tick single rows or
 * all rows, and deletes the ticked files. setupContent builds the view model, adapter and list
 * layout, and setupViews then wires the buttons, observes the view model's fileList and asks for
 * the list only when the AdLoader listener reports onAdLoaded; onCancel finishes the activity
 * instead. Each new list value flows through updateList into the adapter. Each change to the ticks
 * ends in refreshSelectAllState, which recomputes allSelected and the clean button's label and
 * colour from the adapter data. Deleting posts the surviving rows back to fileList, so the same
 * path redraws the screen.
 */
package com.galbelix.base_filemanager.activity;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.Iterators;
import com.galbelix.base_filemanager.R;
import com.galbelix.base_filemanager.data.FileInfo;
import com.galbelix.base_filemanager.databinding.FileListActivityBinding;
import com.galbelix.base_filemanager.dialog.DeleteDialog;
import com.galbelix.base_filemanager.holder.FileViewHolder;
import com.galbelix.base_filemanager.viewmodel.FileViewModel;
import com.norredex.point.wall.common.base.BaseActivity;
import com.obraren.tool.ui.recylerview.HAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdLoader;
import unnamed.FileListBackListener;
import unnamed.FileDeleter;
import unnamed.AdReporter;

/**
 * @Description 各类型列表
 */
@Route(path = "/file/mainActivity")
public class FileListActivity extends BaseActivity<FileListActivityBinding> {
    /**
     * Filled from the launching intent's "fileType" extra by the ARouter injector; setupViews
     * switches on it and passes it to the view model, so it must be set before that runs.
     */
    @Autowired(name = "fileType")
    public String fileType;//文档类型
    public FileViewModel viewModel;
    public HAdapter<FileInfo> adapter;
    /**
     * refreshSelectAllState overwrites this from the data after every change, so it never drifts
     * from the ticks.
     */
    public boolean allSelected = false;//是否全选
    public boolean firstLoad = true;//列表是否是第一次加载
    public boolean destroyed;//Activity是否在被销毁的过程中

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }
    @Override
    public FileListActivityBinding createViewBinding(@NonNull @NotNull LayoutInflater layoutInflater) {
        return FileListActivityBinding.inflate(layoutInflater);
    }
    @Override
    public void setupViews() {
        // Each known type maps to a fixed page name for trackPageView; any other value gets an
        // empty name.
        String pageName;
        switch (fileType) {
            case "LARGE_FILE":
                pageName = "\u5927\u6587\u4ef6_\u626b\u63cf";
                break;
            case "EMPTY_FILE":
                pageName = "\u7a7a\u6587\u4ef6";
                break;
            case "AUDIO":
                pageName = "\u97f3\u4e50";
                break;
            case "VIDEO":
                pageName = "\u89c6\u9891";
                break;
            case "PICTURE":
                pageName = "\u56fe\u7247";
                break;
            case "ARCHIVE_FILE":
                pageName = "\u538b\u7f29\u6587\u4ef6";
                break;
            case "DOCUMENT":
                pageName = "\u6587\u6863";
                break;
            case "APK_FILE":
                pageName = "\u5b89\u88c5\u5305";
                break;
            default:
                pageName = "";
                break;
        }
        Iterators.trackPageView(pageName);
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.title.setText(viewModel.getTypeTitle(fileType));
        //全选
        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the current flag, so a partly ticked list becomes fully ticked on
                // the first tap.
                allSelected = !allSelected;
                List<FileInfo> data = adapter.getData();

                for (int i = 0, size = data.size(); i < size; i++) {
                    data.get(i).setSelect(allSelected);
                }
                adapter.notifyDataSetChanged();
                // Recomputes allSelected, the label and the size total from the data just changed.
                refreshSelectAllState();//刷新全选状态
                if (!allSelected) {//取消全选
                    binding.tvClean.setBackgroundResource(R.drawable.common_shape_corn8_77476cff);
                } else {//全选
                    binding.tvClean.setBackgroundResource(R.drawable.common_shape_corn8_476cff);
                }
            }
        });
        binding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<FileInfo> data = adapter.getData();
                boolean selectClean = false;
                for (FileInfo info : data) {
                    if (info.getSelect()) {
                        selectClean = true;
                        break;
                    }
                }
                // With nothing ticked, no dialog is built; one ticked row is enough to go on.
                if (!selectClean) return;
                //弹出删除提示框
                DeleteDialog deleteDialog = DeleteDialog.newInstance(getSupportFragmentManager(),viewModel.getTypeTitle(fileType));
                deleteDialog.setHolder(new DeleteDialog.DialogHolder() {
                    @Override
                    public void onDelete() {
                        deleteSelected();
                    }
                });
                String title = viewModel.getTypeTitle(fileType);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("source", title);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Each value posted to fileList, including the copy deleteSelected posts, goes through
        // updateList.
        viewModel.fileList.observe(this, new Observer<List<FileInfo>>() {
            @Override
            public void onChanged(List<FileInfo> fileInfos) {
                updateList(fileInfos);
            }

            private void updateList(List<FileInfo> fileInfos) {
                // A null or empty list swaps the list and both buttons for the empty layout and
                // clears the adapter data, so refreshSelectAllState below sums a size of zero.
                if (fileInfos == null || fileInfos.size() == 0) {
                    binding.loadingView.setVisibility(View.GONE);
                    binding.tvClean.setVisibility(View.GONE);
                    binding.tvSelect.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);

                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                } else {
                    binding.tvClean.setVisibility(View.VISIBLE);
                    binding.tvSelect.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.VISIBLE);

                    binding.loadingView.setVisibility(View.GONE);
                    // Tick state lives in the FileInfo objects themselves, so rows whose deletion
                    // failed stay ticked after a redraw.
                    adapter.setData(fileInfos);
                }
                refreshSelectAllState();//刷新全选状态
                // Only the first delivery counts, and only the large-file type sends the extra
                // list page view.
                if (firstLoad) {
                    firstLoad = false;
                    if (fileType.equals("LARGE_FILE")) {
                        Iterators.trackPageView("\u5927\u6587\u4ef6_\u5217\u8868");
                    }
                }
            }
        });
        // Any value posted under this key reruns refreshSelectAllState; the value itself is
        // ignored.
        AdReporter.observe("FileManager_SELECT_APP", this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refreshSelectAllState();//刷新全选状态
            }
        });
        // The loading view shown above stays up until onAdLoaded asks the view model for the list.
        AdLoader.Listener adListener = new AdLoader.Listener() {
            @Override
            public void onAdLoaded() {
                viewModel.onTypeSelected(fileType);
            }

            @Override
            public void onCancel() {
                finish();
            }
        };
        AdLoader.register(FileListActivity.this, adListener);
        AdLoader.show(FileListActivity.this, 2, adListener);
    }

    @Override
    public void setupContent() {
        // The status bar is made transparent, so the fake status bar view is given the status
        // bar's height to keep the content below it.
        Iterators.setTransparentStatusBar(this, false);
        ViewGroup.LayoutParams params = binding.fakeStatusBar.getLayoutParams();
        params.height = Iterators.getStatusBarHeight(getResources());
        binding.fakeStatusBar.setLayoutParams(params);
        binding.ivBack.setOnClickListener(new FileListBackListener(this));
        // Label shown before any data arrives; refreshSelectAllState later rewrites it with the
        // formatted ticked total.
        binding.tvClean.setText(String.format("%s(%s)", getString(R.string.junk_clean), "0.0 B"));

        // setupViews uses the viewModel and adapter created here, so this method has to run first.
        viewModel = new ViewModelProvider(this).get(FileViewModel.class);
        //创建adapter
        adapter = new HAdapter<>(R.layout.file_list_item, FileViewHolder.class);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                //控制item间距，最后一个item需要留出底部安全距离
                if (parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
                    outRect.bottom = getResources().getDimensionPixelSize(R.dimen.base_dp_72);
                } else {
                    outRect.bottom = 0;
                }
            }
        });
        // Starts with the colour used when nothing is ticked.
        binding.tvClean.setBackgroundResource(R.drawable.common_shape_corn8_77476cff);
    }
    /** Deletes the ticked files and takes their rows off the list. */
    public final void deleteSelected() {
        List<FileInfo> data = adapter.getData();
        // Walks from the end so that removing row i does not shift the rows still to be visited. A
        // row is dropped only if it is ticked and FileDeleter.delete returns true, so rows whose
        // file could not be deleted remain.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).getSelect() && FileDeleter.delete(new java.io.File(data.get(i).getFilePath()))) {
                data.remove(i);
            }
        }
        // A new ArrayList is posted rather than the adapter's own list; the fileList observer then
        // redraws and refreshes the clean button.
        viewModel.fileList.setValue(new java.util.ArrayList<>(data));
    }

    //刷新全选状态
    @SuppressLint("DefaultLocale")
    public final void refreshSelectAllState() {
        //遍历列表所有数据是否都是同时选中来判断是否全选
        int selectSize = 0;
        // Example: with three rows of which the first and third are ticked at 1024 and 2048 bytes,
        // selectSize is 2 and totalSize is 3072, so the select label shows and the clean button
        // takes the active colour.
        long totalSize = 0;
        for (int i = 0, size = adapter.getData().size(); i < size; i++) {
            FileInfo info = adapter.getData().get(i);
            if (info.getSelect()) {
                selectSize++;
                totalSize += info.getOriginSize();
            }
        }
        //全部选中
        if (selectSize == adapter.getItemCount()) {
            allSelected = true;
            binding.tvSelect.setText(getString(R.string.file_unselect_all));
        } else {
            allSelected = false;
            binding.tvSelect.setText(getString(R.string.file_select_all));
        }
        if (selectSize != 0) {
            binding.tvClean.setBackgroundResource(R.drawable.common_shape_corn8_476cff);
        } else {
            binding.tvClean.setBackgroundResource(R.drawable.common_shape_corn8_77476cff);
        }
        // The label always carries the ticked total as formatted by FileDeleter.formatSize.
        binding.tvClean.setText(String.format("%s(%s)", getString(R.string.junk_clean), FileDeleter.formatSize(totalSize)));
    }
}
