/*
 * Loads file listings by category and publishes them to observers through `fileList`. For empty
 * files it builds a scanner and attaches a callback. The callback turns each `JunkItem` into a
 * `FileInfo` with a formatted date and size, sorts the list by name ignoring case, and posts it.
 * The scan runs as a coroutine in the view model's scope. Large-file and other categories go to
 * queued tasks that receive this view model. The two title lookups map the same eight category
 * keys to display strings.
 */
package com.galbelix.base_filemanager.viewmodel;

import androidx.lifecycle.ViewModelKt;

import com.blankj.utilcode.util.Utils;
import com.galbelix.base_filemanager.R;
import com.galbelix.base_filemanager.data.FileInfo;
import com.obraren.base_clean.FileManager$loadEmptyFile$1;
import com.obraren.tool.base.live.Live;
import com.obraren.tool.base.viewmodel.AbstractViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;

import unnamed.JunkItem;
import unnamed.CoroutineLauncher;
import unnamed.TaskQueue;
import unnamed.LargeFileTask;
import unnamed.FileDeleter;
import unnamed.LocalCacheManager;
import unnamed.ConstantsHolder;
import unnamed.CategoryLoadTask;
import unnamed.FileListCallback;

public class FileViewModel extends AbstractViewModel {

    /**
     * Observers get each list posted here. Within this class, only the empty-file callback writes
     * to it.
     */
    public Live<List<FileInfo>> fileList = new Live<>();

    /**
     * The callback must be attached before the launch so the scan result has a receiver. Each call
     * makes a new manager, so repeated calls run separate scans, and each posts its own list.
     */
    public final void loadEmptyFiles() {
        LocalCacheManager fileManager = new LocalCacheManager();
        FileListCallback callback = new FileListCallback() {
            @Override
            public void onFilesLoaded(@NotNull List<JunkItem> result) {
                List<FileInfo> fileInfoList = new ArrayList<>();
                for (JunkItem junkItem : result) {
                    // The resolved path becomes one path field, and the raw path is kept unchanged
                    // as the next one.
                    String filePath = FileDeleter.resolvePath(junkItem.getPath());
                    long time = junkItem.getLastModified();
                    // A new formatter is built for each item, so no `SimpleDateFormat` instance is
                    // shared between threads. The fixed pattern always yields a 19-character stamp
                    // in the device time zone.
                    String dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
                    fileInfoList.add(new FileInfo(junkItem.getName(), false, junkItem.getType(), dateString, FileDeleter.formatSize(junkItem.getSize()), filePath, junkItem.getPath(), "", false));
                }
                // Names are lowercased before comparing, so "b.txt" sorts before "C.txt". Because
                // `Collections.sort` is stable, names that differ only in case keep the scanner's
                // order.
                Collections.sort(fileInfoList, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        FileInfo fileInfo = (FileInfo) o1;
                        FileInfo fileInfo2 = (FileInfo) o2;
                        return fileInfo.getFileName().toLowerCase().compareTo(fileInfo2.getFileName().toLowerCase());
                    }
                });
                // The list is posted only after sorting, so observers never see an unsorted list.
                fileList.postValue(fileInfoList);
            }
        };
        // The manager reports the scan result through this callback
        fileManager.callback = callback;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // Run the empty-file scan in the view model's scope
        CoroutineLauncher.launch(viewModelScope, ConstantsHolder.dispatcher, null,
                new FileManager$loadEmptyFile$1(viewModelScope, fileManager, null), 2, null);
    }

    /**
     * Returns a localized resource string for a known key, or an empty string for any other key. A
     * null key throws `NullPointerException` at the switch.
     */
    public String getTypeTitle(String category) {
        String title = "";
        switch (category) {
            case "EMPTY_FILE":
                title = Utils.getApp().getString(R.string.home_empty_file);
                break;
            case "APK_FILE":
                title = Utils.getApp().getString(R.string.home_apk_file);
                break;
            case "AUDIO":
                title = Utils.getApp().getString(R.string.home_audio);
                break;
            case "VIDEO":
                title = Utils.getApp().getString(R.string.home_video);
                break;
            case "LARGE_FILE":
                title = Utils.getApp().getString(R.string.home_large_file);
                break;
            case "PICTURE":
                title = Utils.getApp().getString(R.string.home_picture);
                break;
            case "DOCUMENT":
                title = Utils.getApp().getString(R.string.home_document);
                break;
            case "ARCHIVE_FILE":
                title = Utils.getApp().getString(R.string.home_archive_file);
                break;
        }
        return title;
    }

    /**
     * Uses the same keys as `getTypeTitle` but returns fixed Chinese labels that ignore the device
     * locale. An unknown key gives an empty string.
     */
    public String getTypeName(String category) {
        String title = "";
        switch (category) {
            case "EMPTY_FILE":
                title = "空文件(夹)";
                break;
            case "APK_FILE":
                title = "Apk文件";
                break;
            case "AUDIO":
                title = "音频";
                break;
            case "VIDEO":
                title = "视频";
                break;
            case "LARGE_FILE":
                title = "大文件";
                break;
            case "PICTURE":
                title = "图片";
                break;
            case "DOCUMENT":
                title = "文档";
                break;
            case "ARCHIVE_FILE":
                title = "压缩包";
                break;
        }
        return title;
    }

    /**
     * "LARGE_FILE" and all unrecognized categories are queued as tasks, while "EMPTY_FILE" starts
     * the scan directly. Unlike the title lookups, a null category does not throw here; it falls
     * into the final branch.
     */
    public void onTypeSelected(String category) {
        if ("LARGE_FILE".equals(category)) {
            TaskQueue.enqueue(new LargeFileTask(this));
        } else if ("EMPTY_FILE".equals(category)) {
            loadEmptyFiles();
        } else {
            TaskQueue.enqueue(new CategoryLoadTask(this, category));
        }
    }
}
