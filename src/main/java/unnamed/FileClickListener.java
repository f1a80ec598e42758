/*
 * Toggles a file row's selection on click. It flips the file's flag, mirrors it on the row's
 * checkbox, reports the path under FileManager_SELECT_APP, and records the click for automatic
 * tracking.
 */
package unnamed;

import android.view.View;

import com.galbelix.base_filemanager.data.FileInfo;
import com.galbelix.base_filemanager.holder.FileViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** A row's tick box: ticks or unticks the file and tells the list (FileManager_SELECT_APP) to recount. */
public final class FileClickListener implements View.OnClickListener {
    public final FileViewHolder holder;
    public final FileInfo fileInfo;

    public FileClickListener(FileViewHolder holder, FileInfo fileInfo) {
        this.holder = holder;
        this.fileInfo = fileInfo;
    }

    @Override
    public void onClick(View view) {
        fileInfo.setSelect(!fileInfo.getSelect());
        // The flag is read back after the flip, so the box shows the new state.
        holder.binding.checkbox.setSelected(fileInfo.getSelect());
        AdReporter.report("FileManager_SELECT_APP", fileInfo.getFilePath());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
