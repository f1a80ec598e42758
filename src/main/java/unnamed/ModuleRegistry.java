package unnamed;

import android.util.Log;

import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;

/**
 * The weather module's server calls: a city's weather page, and telling the server which city the user follows.
 * Requests go to the app's server through {@link NetRequest}.
 */
public final class ModuleRegistry {
    /** Path of a city's weather page: GET weather/page?cityCode=..&source=.. answers a WPageDataBean. */
    public static final String PATH_WEATHER_PAGE = "weather/page";
    /** Path that records the user's city: GET city/sync?cityCode=.. */
    public static final String PATH_SYNC_CITY = "city/sync";

    private static final String TAG = "ModuleRegistry";
    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    private ModuleRegistry() {
    }

    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    /** The weather module's service: the same registry. */
    public static ModuleRegistry getService() {
        return INSTANCE;
    }

    /** Loads the weather page of a city; the callback hears the page or the error. */
    public void loadWeather(String cityCode, String source, IResponse<WPageDataBean> callback) {
        NetRequest.build(NetRequest.url(PATH_WEATHER_PAGE))
                .param("cityCode", cityCode)
                .param("source", source)
                .execute(callback);
    }

    /** Tells the server the user's city; the callback (may be null) hears the server's answer. */
    public void syncCity(String cityCode, IResponse<Object> callback) {
        NetRequest.build(NetRequest.url(PATH_SYNC_CITY))
                .param("cityCode", cityCode)
                .execute(callback != null ? callback : new IResponse<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        Log.i(TAG, "city synced: " + cityCode);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        Log.w(TAG, "city sync failed: " + code + " " + msg);
                    }
                });
    }
}
