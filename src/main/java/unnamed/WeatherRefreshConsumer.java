/*
 * Decides, on each Long it receives, whether the weather fragment's data should be refreshed. A
 * refresh happens only when isVisibleHint is false, a permission is granted, the attached activity
 * is valid, the user is not logged in, and at least fifteen minutes have passed since a time
 * stored in PreferenceStore. A refresh clears the fragment's refreshing state, posts a
 * RefreshEvent on the default EventBus and stores the current time, which restarts the interval.
 */
package unnamed;

import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.fragment.CityWeatherFragment;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面数据刷新Consumer
 */
public class WeatherRefreshConsumer implements Consumer<Long> {

    public final CityWeatherFragment fragment;

    public WeatherRefreshConsumer(CityWeatherFragment cityWeatherFragment) {
        this.fragment = cityWeatherFragment;
    }


    @Override
    public void accept(Long aLong) throws Exception {
        LayoutBaseFragment baseFragment = fragment;
        String tag = CityWeatherFragment.TAG;
        boolean isVisibleHint = baseFragment.isVisibleHint();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // The labeled block lets the late activity check leave the nested conditions with break
        // refresh and skip the refresh.
        refresh:
        {
            if (!isVisibleHint) {
                if (PermissionUtils.isGranted(StringDecoder.decode(""))
                        && ActivityChecks.isActivityValid(fragment.getAttachedActivity())
                        && !AppState.getInstance().isLoggedIn()) {
                    // Example: with the stored time at t, a tick at t plus 14 minutes gives 840000
                    // ms, below 900000, so nothing happens. A tick at t plus 15 minutes or later
                    // refreshes.
                    if (System.currentTimeMillis() - PreferenceStore.getLong(StringDecoder.decode("")) >= 15 * 60 * 1000) { //15分钟刷新一次天气
                        // The activity is checked again right before refreshing, so a destroyed or
                        // finishing activity, or a missing host activity, gets no refresh.
                        if (fragment.getAttachedActivity() == null || fragment.getAttachedActivity().isDestroyed() || fragment.getAttachedActivity().isFinishing() || CityWeatherFragment.getHostActivity(fragment) == null) {
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                            break refresh;
                        }
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        fragment.setRefreshing(Boolean.FALSE);
                        EventBus.getDefault().post(new RefreshEvent());
                        // The timestamp is written only on this path. A skipped refresh therefore
                        // keeps the old time, and the next Long tries again.
                        PreferenceStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
                    } else {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        System.currentTimeMillis();
                        PreferenceStore.getLong(StringDecoder.decode(""));
                    }
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

}
