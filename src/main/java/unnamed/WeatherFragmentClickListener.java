/*
 * Opens a routed page for a result with request code 1002, using the weather fragment's activity.
 * The request passes one string extra and one boolean extra set to true. After navigating, it
 * sends an analytics event through UMAgentHelper and records the click with Sensors Data.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.fragment.WeatherFragment;

import java.util.Objects;

final public class WeatherFragmentClickListener
        implements View.OnClickListener {

    public final WeatherFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment host = this.fragment;
        // Throws before any navigation or tracking if the listener was built with a null fragment.
        Objects.requireNonNull(host);
        // The result for request code 1002 comes back to the host activity passed here.
        ARouter.getInstance().build(StringResolver.fileList("")).withString(StringResolver.fileList(""), StringResolver.fileList("")).withBoolean(StringResolver.fileList(""), true).navigation(host.getActivity(), 1002);
        UMAgentHelper.track(StringResolver.fileList(""), StringResolver.fileList(""), StringResolver.fileList(""), StringResolver.fileList(""), StringResolver.fileList(""), StringResolver.fileList(""), StringResolver.fileList(""), StringResolver.fileList(""), StringResolver.fileList(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public WeatherFragmentClickListener(WeatherFragment fragment) {
        this.fragment = fragment;
    }
}
