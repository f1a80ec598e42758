// Stand-in for the Baidu location SDK: the device's location comes from settings (system properties location.lat, location.lng,
// location.city, location.district, ...); start()/requestLocation() report it to the listeners on the main looper
// (TypeNetWorkLocation), or TypeCriteriaException when no location is set.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    public static final String VERSION = "9.3.7";

    private final Context context;
    private LocationClientOption option;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final List<BDLocationListener> oldListeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean started;
    private static boolean agreePrivacy;

    public LocationClient(Context context) {
        this(context, new LocationClientOption());
    }

    public LocationClient(Context context, LocationClientOption option) {
        this.context = context;
        this.option = option != null ? option : new LocationClientOption();
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public static boolean isAgreePrivacy() {
        return agreePrivacy;
    }

    public Context getContext() {
        return context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !oldListeners.contains(listener)) {
            oldListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        oldListeners.remove(listener);
    }

    /**
     * Reports only once: the option's scan span is ignored, whereas the Baidu SDK keeps reporting
     * at that interval when it is 1000 ms or more.
     */
    public void start() {
        started = true;
        report();
    }

    public void restart() {
        start();
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    public int requestLocation() {
        if (!started) {
            // The Baidu SDK also returns 2 when no listener is registered and 6 when requests come
            // too quickly, but this stub only ever returns 0 or 1.
            return 1;
        }
        report();
        return 0;
    }

    public String getVersion() {
        return VERSION;
    }

    private void report() {
        BDLocation location = readSettings();
        mainHandler.post(() -> {
            if (!started) {
                return;
            }
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
            for (BDLocationListener l : new ArrayList<>(oldListeners)) {
                l.onReceiveLocation(location);
            }
        });
    }

    /** The location set for this machine, from system properties. */
    static BDLocation readSettings() {
        BDLocation location = new BDLocation();
        location.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        String lat = System.getProperty("location.lat");
        String lng = System.getProperty("location.lng");
        if (lat == null || lng == null) {
            location.locType = BDLocation.TypeCriteriaException;
            location.locTypeDescription = "no location set (location.lat / location.lng)";
            return location;
        }
        try {
            location.latitude = Double.parseDouble(lat.trim());
            location.longitude = Double.parseDouble(lng.trim());
        } catch (NumberFormatException e) {
            location.locType = BDLocation.TypeCriteriaException;
            location.locTypeDescription = "bad location setting: " + lat + "," + lng;
            return location;
        }
        location.locType = BDLocation.TypeNetWorkLocation;
        location.locTypeDescription = "location from settings";
        // The radius is fixed at 30 m, and the address is filled even without
        // setIsNeedAddress(true), unlike the Baidu SDK, which measures the radius and leaves the
        // address out unless asked.
        location.radius = 30f;
        location.country = System.getProperty("location.country", "中国");
        location.countryCode = System.getProperty("location.countryCode", "0");
        location.province = System.getProperty("location.province", "");
        location.city = System.getProperty("location.city", "");
        location.cityCode = System.getProperty("location.cityCode", "");
        location.district = System.getProperty("location.district", "");
        location.adCode = System.getProperty("location.adCode", "");
        location.town = System.getProperty("location.town", "");
        location.street = System.getProperty("location.street", "");
        location.streetNumber = System.getProperty("location.streetNumber", "");
        location.addrStr = System.getProperty("location.addr",
                location.country + location.province + location.city + location.district + location.street + location.streetNumber);
        location.locationDescribe = System.getProperty("location.describe", "");
        String poi = System.getProperty("location.poi");
        if (poi != null && !poi.isEmpty()) {
            location.poiList.add(new Poi("", poi, 1.0, "", location.addrStr));
        }
        return location;
    }
}
