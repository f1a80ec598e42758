package unnamed;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

/** Finds the place at the device's location through the location SDK. */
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

    /**
     * Locates the device once through the location SDK (the options and the place of {@link LocationHelper}); the
     * listener hears the place, or a failure when the SDK finds no location.
     */
    public void fetch(LocationListener listener) {
        LocationHelper helper = LocationHelper.create(false);
        helper.client = new LocationClient(context, helper.getLocationOption());
        helper.client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                helper.stopClient();
                int type = location.getLocType();
                if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                        || type == BDLocation.TypeOffLineLocation) {
                    listener.onLocated(helper.toLocationModel(location));
                } else {
                    listener.onFailure(location.getLocTypeDescription());
                }
            }
        });
        helper.startClient();
    }
}
