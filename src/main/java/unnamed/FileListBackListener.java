/*
 * Click listener that treats a click as a back press on the held FileListActivity and then reports
 * the clicked view to the analytics click-tracking helper, after onBackPressed has returned.
 */
package unnamed;

import android.view.View;

import com.galbelix.base_filemanager.activity.FileListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class FileListBackListener implements View.OnClickListener {
    public final FileListActivity activity;

    @Override
    public final void onClick(final View view) {
        this.activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FileListBackListener(final FileListActivity activity) {
        this.activity = activity;
    }
}
