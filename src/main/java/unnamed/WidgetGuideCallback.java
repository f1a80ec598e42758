package unnamed;

import android.os.Build;

import cn.dallanor.widget.widgetprovider.WeatherPin4x2;

import com.quavafen.template.module.launch.LaunchActivity;
import com.ut.il.s.WidgetPinner;

/**
 * After the splash ad, offers the weather widget to a user who has none (the system asks the user), then
 * goes on with the launch.
 */
public final class WidgetGuideCallback implements AdManager.Callback {

    public final LaunchActivity activity;
    public final LaunchNavigator navigator;
    public final String userType;

    public WidgetGuideCallback(LaunchActivity activity, LaunchNavigator navigator, String userType) {
        this.activity = activity;
        this.navigator = navigator;
        this.userType = userType;
    }

    @Override
    public void onSplashResult(boolean shown) {
        if (!activity.isFinishing()) {
            WidgetPinner.requestPin(activity, WeatherPin4x2.class.getName(), Build.VERSION.SDK_INT);
        }
        navigator.navigate();
    }
}
