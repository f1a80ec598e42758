/*
 * Grows the fragment's header view by the status bar height, as a Runnable that is posted or run
 * later.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.obraren.weather.AirQualityFragment;

/**
 * 为头部视图高度加上状态栏高度的 Runnable
 */
public class AirQualityPaddingTask implements Runnable {
	@Override
	public void run() {
		final int statusBarHeight = BarUtils.getStatusBarHeight();
		final ViewGroup.LayoutParams layoutParams = AirQualityFragment.getHeaderView(fragment).getLayoutParams();
		layoutParams.height += statusBarHeight;
		EventTracker.refreshStatusBar();
		// Setting the params back is what makes the view lay out again with the new height. Each
		// run adds the status bar height once more, so running this twice adds it twice.
		AirQualityFragment.getHeaderView(fragment).setLayoutParams(layoutParams);
		if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
	}
	
	public AirQualityPaddingTask(final AirQualityFragment fragment) {
		super();
		this.fragment = fragment;
	}
	
	public final AirQualityFragment fragment;
}
