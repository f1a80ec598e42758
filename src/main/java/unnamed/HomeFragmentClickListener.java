/*
 * Click handler for the home screen's clean button: it opens the junk-scan route tagged with its
 * entry source, logs an analytics event, and reports the click to Sensors Data auto-tracking.
 */
package unnamed;

import android.view.View;

import unnamed.Iterators;
import com.torteren.cleaner.assistant.cleaner_home.fragment.HomeFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View v) {
        HomeFragment fragment = this.fragment;
        boolean flag = HomeFragment.initFlag;
        // Throws NullPointerException if the listener was built without a fragment.
        Intrinsics.checkNotNull(fragment, "this$0");
        Iterators.navigate("/junk/scanActivity", new Pair("from", "首页清理按钮入口"));
        Iterators.track("手机加速页面", "立即清理");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public HomeFragmentClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
