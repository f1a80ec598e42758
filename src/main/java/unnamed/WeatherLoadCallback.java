/*
 * Handles the result of the air-quality page's weather request. Each path first returns early if
 * the activity is finishing or destroyed, then hides the loading dialog. On success the data goes
 * to the adapter and the loaded flag is passed on. A null payload or a failure clears the adapter
 * and shows a short error toast.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.AirQualityActivity;

/** Hears the air-quality page's weather: the list shows it, or the page tells that it could not be loaded. */
public final class WeatherLoadCallback implements IResponse<WPageDataBean> {
    public final AirQualityActivity activity;

    public WeatherLoadCallback(AirQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WPageDataBean data) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.hideLoadingDialog();
        if (data == null) {
            // A null payload is treated as a failure with no code or message. onFailure repeats
            // the finishing check and hides the dialog again.
            onFailure(null, null);
            return;
        }
        activity.adapter.setData(data);
        AirQualityActivity.passLoadedFlag(activity, true);
    }

    @Override
    public void onFailure(String code, String msg) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.hideLoadingDialog();
        activity.adapter.setData(null);
        ToastUtils.showShort(activity.getString(com.obraren.weather.R.string.weather_load_failed));
    }
}
