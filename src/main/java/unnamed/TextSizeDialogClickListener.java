/*
 * Click listener bound to a text-size dialog. On a click it only checks that the dialog reference
 * is non-null, then reports the clicked view to the analytics auto-track helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.dialog.SelectTextSizeDialog;
import kotlin.jvm.internal.Intrinsics;

public final class TextSizeDialogClickListener implements View.OnClickListener {
	@Override
	public final void onClick(final View p1) {
		final SelectTextSizeDialog p0 = dialog;
    int defaultSize = SelectTextSizeDialog.defaultSize;
		Intrinsics.checkNotNullParameter(p0, StringDecoder.decode(""));
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		// Tracking comes after the null check, so a null dialog throws before any click is
		// recorded.
		SensorsDataAutoTrackHelper.trackViewOnClick(p1);
	}
	
	public TextSizeDialogClickListener(final SelectTextSizeDialog p0) {
		super();
		this.dialog = p0;
	}
	
	public final SelectTextSizeDialog dialog;
}
