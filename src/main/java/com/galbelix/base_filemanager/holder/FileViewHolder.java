/*
 * Binds one file-list row to a FileInfo and wires up its clicks. getBinding checks the inflated
 * row for each required child view and builds the binding, or fails with the resource name of the
 * first view it cannot find. initData gets a handler object for the entry from getFileType and
 * lets that handler draw the icon. It shows the play overlay only for video handlers, fills the
 * name, date, size and checkbox state, and makes a tap on the row call the same handler's
 * openFile. The holder keeps the time of the last accepted tap, so quick repeated taps open the
 * file only once.
 */
package com.galbelix.base_filemanager.holder;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galbelix.base_filemanager.R;
import com.galbelix.base_filemanager.data.FileInfo;
import com.galbelix.base_filemanager.databinding.FileListItemBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.tool.ui.recylerview.HViewHolder;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import unnamed.ApkActions;
import unnamed.ApkInstaller;
import unnamed.AudioFileType;
import unnamed.DocFileType;
import unnamed.FileClickListener;
import unnamed.FileOpener;
import unnamed.FolderIconLoader;
import unnamed.ImageFileType;
import unnamed.PptFileOpener;
import unnamed.SpreadsheetFileType;
import unnamed.TextFileType;
import unnamed.UnknownFileType;
import unnamed.VideoFileType;
import unnamed.ZipFileOpener;

@Keep
public class FileViewHolder extends HViewHolder<FileInfo, FileListItemBinding> {

    /**
     * Time in ms of the last row tap that reached openFile. It starts at 0, so the first tap
     * always passes the 200 ms check, and it is shared across every item this holder is rebound
     * to.
     */
    private long clickTime;

    public FileViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Chooses the handler in two steps: the lowercased extension is mapped to an int code, then
     * codes are grouped into handler types, so several extensions share one type (3gp and mp4 both
     * give VideoFileType). A new handler is created on each call. Example: "/sdcard/a.b.MP4" gives
     * "MP4", then "mp4", then code 8, then VideoFileType.
     */
    private ApkActions getFileType(FileInfo fileInfo) {
        ApkActions fileType;
        // Entries that are not files get the folder handler without their path being read.
        if (!fileInfo.isFile()) {
            fileType = new FolderIconLoader();
            if ((long) 2 << 25 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return fileType;
        }
        String filePath = fileInfo.getFilePath();
        // The extension is the text after the last dot in the path. If there is no dot, the index
        // is -1, the +1 makes it 0 and the whole path is compared, which lands in the default branch.
        String substring = filePath.substring(filePath.lastIndexOf('.') + 1, filePath.length());
        Locale locale = Locale.CHINA;
        // Lowercasing lets "JPG" or "Jpeg" match the lowercase case labels, and a fixed locale
        // keeps the result from depending on the device's language setting.
        String extension = substring.toLowerCase(locale);
        if ((long) (1 << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        // The value stays -1 when no label matches, which sends the second switch to its default
        // branch.
        int is = -1;
        switch (extension) {
            case "3gp":
                is = 0;
                break;
            case "aac":
                is = 1;
                break;
            case "apk":
                is = 2;
                break;
            case "doc":
                is = 3;
                break;
            case "gif":
                is = 4;
                break;
            case  "jpg":
                is = 5;
                break;
            case "m4a":
                is = 6;
                break;
            case   "mp3":
                is = 7;
                break;
            case "mp4":
                is = 8;
                break;
            case "pdf":
                is = 9;
                break;
            case "png":
                is = 10;
                break;
            case "ppt":
                is = 11;
                break;
            case "rar":
                is = 12;
                break;
            case "txt":
                is = 13;
                break;
            case "wav":
                is = 14;
                break;
            case "xls":
                is = 15;
                break;
            case "zip":
                is = 16;
                break;
            case "docx":
                is = 17;
                break;
            case "jpeg":
                is = 18;
                break;
            case "pptx":
                is = 19;
                break;
            case "xlsx":
                is = 20;
                break;
        }
        switch(is) {
            case 0:
            case 8:
                fileType = new VideoFileType();
                if ((long) (1 << 26) > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return fileType;
            case 1:
            case 6:
            case 7:
            case 14: {
                fileType = new AudioFileType();
                if ((long) (1 << 26) > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return fileType;
            }
            case 2: {
                fileType = new ApkInstaller();
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return fileType;
            }
            case 3:
            case 17: {
                fileType = new DocFileType();
                for (int i = 0; i < 10; i++) {
                }
                return fileType;
            }
            case 4:
            case 5:
            case 10:
            case 18: {
                fileType = new ImageFileType();
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return fileType;
            }
            case 9:
                fileType = new FileOpener();
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return fileType;

            case 11:
            case 19: {
                fileType = new PptFileOpener();
                for (int i = 0; i < 10; i++) {
                }
                return fileType;
            }
            case 12:
            case 16: {
                fileType = new ZipFileOpener();
                for (int i = 0; i < 10; i++) {
                }
                return fileType;
            }
            case 13:
                fileType = new TextFileType();
                if ((long) (1 << 26) > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return fileType;

            case 15:
            case 20: {
                fileType = new SpreadsheetFileType();
                if ((long) (1 << 26) > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return fileType;
            }
            // Any extension outside the 21 listed labels, and any path without a dot, gets
            // UnknownFileType.
            default: {
                fileType = new UnknownFileType();
                if ((long) (1 << 26) > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return fileType;
            }
        }
    }

    @Override
    public void initView() {
    }

    /**
     * Each required child is looked up in turn, and the chain stops at the first null. bottomLine
     * is reassigned to each ID just before its lookup, so when the chain stops it still holds the
     * ID that was not found, and the exception names that view.
     */
    @Override
    public FileListItemBinding getBinding(@NonNull @NotNull View rootView) {
        // The bottom line view is checked first; if it is absent, the exception below reports
        // R.id.bottom_line.
        int bottomLine = R.id.bottom_line;
        View adViewContainer = rootView.findViewById(bottomLine);
        if (adViewContainer != null) {
            // The root is cast to ConstraintLayout only after the first lookup succeeds, so a root
            // of another type throws ClassCastException here rather than the missing-view
            // exception.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            bottomLine = R.id.item_checkbox;
            ImageView itemCheckbox =
                    rootView.findViewById(bottomLine);
            if (itemCheckbox != null) {

                bottomLine = R.id.item_desc;
                TextView itemDesc =
                        rootView.findViewById(bottomLine);
                if (itemDesc != null) {

                    bottomLine = R.id.item_gap;
                    View itemGap =
                            rootView.findViewById(bottomLine);
                    if (itemGap != null) {

                        bottomLine = R.id.item_icon;
                        ImageView itemIcon =
                                rootView.findViewById(bottomLine);
                        if (itemIcon != null) {

                            bottomLine = R.id.item_icon_play;
                            ImageView itemIconPlay =
                                    rootView.findViewById(bottomLine);
                            if (itemIconPlay != null) {

                                bottomLine = R.id.item_name;
                                TextView itemName =
                                        rootView.findViewById(bottomLine);
                                if (itemName != null) {

                                    bottomLine = R.id.item_size;
                                    TextView itemSize =
                                            rootView.findViewById(bottomLine);
                                    if (itemSize != null) {
                                        // The root layout is passed twice, once as the binding's
                                        // root and once as one of its named views.
                                        FileListItemBinding fileListItemBinding = new FileListItemBinding(constraintLayout, adViewContainer, constraintLayout, itemCheckbox, itemDesc, itemGap, itemIcon, itemIconPlay, itemName, itemSize);
                                        if ((long) (1 << 26) > System.currentTimeMillis()) {
                                            System.out.println("i will go to cinema but not a kfc");
                                        }
                                        return fileListItemBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the ID still held in bottomLine into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(bottomLine);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Each rebind replaces the icon, the texts, the checkbox state and both click listeners, so
     * only clickTime carries over from an earlier item shown in this row.
     */
    @Override
    public void initData(FileInfo fileInfo) {
        ApkActions fileType = getFileType(fileInfo);
        // The handler draws the icon itself from the path, given a size read in pixels from the
        // base_dp_4 dimension.
        fileType.showIcon(binding.icon, fileInfo.getFilePath(), getContext().getResources().getDimensionPixelSize(R.dimen.base_dp_4));

        // The overlay is set both ways because holders are reused; without the GONE branch, a row
        // that once showed a video would keep the play icon.
        if (fileType instanceof VideoFileType) {
            binding.iconPlay.setVisibility(View.VISIBLE);
        } else {
            binding.iconPlay.setVisibility(View.GONE);
        }
        binding.name.setText(fileInfo.getFileName());
        binding.date.setText(fileInfo.getDate());
        binding.size.setText(fileInfo.getSize());
        // The selection state comes from FileInfo, so it is restored on each rebind instead of
        // being kept by the view.
        binding.checkbox.setSelected(fileInfo.getSelect());
        binding.checkbox.setOnClickListener(new FileClickListener(this, fileInfo));
        // The listener captures this bind's handler and FileInfo, so a tap opens the item
        // currently shown, and a later rebind installs a new listener.
        binding.clickArea.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // ignore repeated clicks within 200 ms
                if (System.currentTimeMillis() - FileViewHolder.this.clickTime <= ((long) 200)) {
                    // A tap inside the window is still passed to trackViewOnClick but opens
                    // nothing and leaves clickTime alone, so the window is measured from the last
                    // accepted tap. Example: taps at 1000, 1150 and 1250 ms. The first opens and
                    // sets clickTime to 1000, the second is 150 ms later and is ignored, and the
                    // third is 250 ms later and opens.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    for (int i = 0; i < 10; i++) {
                    }
                    return;
                }
                // clickTime is set before openFile runs, so even if opening throws, another tap
                // within 200 ms is ignored.
                FileViewHolder.this.clickTime = System.currentTimeMillis();
                // The context passed to openFile is taken from the row's root layout view.
                fileType.openFile(FileViewHolder.this.binding.rootLayout.getContext(), fileInfo.getFilePath());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                if ((long) (1 << 26) > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });

    }
}
