package unnamed;

import android.content.Context;

import com.obraren.location.bean.LocationModel;
import com.obraren.tool.network.response.IResponse;

/** Finds the city at the device's location: the app's server names the place at the coordinates. */
public final class CityApi {

    private static volatile CityApi instance;

    public final Context context;

    private CityApi(Context context) {
        this.context = context;
    }

    public static CityApi getInstance(Context context) {
        if (instance == null) {
            synchronized (CityApi.class) {
                if (instance == null) {
                    instance = new CityApi(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Another name of {@link #getInstance} (LaunchPermissionObserver). */
    public static CityApi create(Context context) {
        return getInstance(context);
    }

    /** Asks for the place at the current location for this listener (as {@link #fetch}). */
    public void register(LocationListener listener) {
        fetch(listener);
    }

    /** Asks for the place at the current location; without a location the listener hears a failure. */
    public void fetch(LocationListener listener) {
        LocationModel location = LocationProvider.getLocation();
        if (location == null) {
            Dispatcher.post(() -> listener.onFailure(StringDecoder.decode("")));
            return;
        }
        NetRequest.build(NetRequest.url(StringDecoder.decode("")))
                .param(StringDecoder.decode(""), location.getLatitude())
                .param(StringDecoder.decode(""), location.getLongitude())
                .execute(new IResponse<LocationModel>() {
                    @Override
                    public void onSuccess(LocationModel data) {
                        if (data == null) {
                            listener.onRetry();
                            return;
                        }
                        data.setLatitude(location.getLatitude());
                        data.setLongitude(location.getLongitude());
                        data.setTimestamp(location.getTimestamp());
                        listener.onLocated(data);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        listener.onFailure(msg);
                    }
                });
    }
}
