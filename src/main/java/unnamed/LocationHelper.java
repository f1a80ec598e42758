/*
 * Sets up Baidu location requests and turns each BDLocation into a LocationModel, with a place
 * name and street number picked by fallback rules. toLocationModel calls extractPlaceName and
 * extractStreetNumber. Each branch of extractPlaceName that returns a POI, street, district or
 * city first calls reportIfDue. reportIfDue sends a tracked event at most once per 30 minutes, and
 * only while the app is in the foreground, using a timestamp kept in PreferenceStore. Static state
 * is shared by all instances: the lazily built option object, and the useFallbackAddress flag set
 * by create.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.location.PoiRegion;
import com.blankj.utilcode.util.AppUtils;
import com.obraren.location.bean.LocationModel;

import java.util.List;

public class LocationHelper {

    /**
     * Coordinate type passed to setCoorType. It is fixed when the class loads, so every option
     * built here uses the same system.
     */
    public static final String coordType = FromFileHelper.decode("");
    /**
     * Nothing in this class assigns a client. It must be set from outside before startClient or
     * getClientVersion do anything, and stopClient clears it again.
     */
    public LocationClient client = null;
    public static String cachedKey;
    /**
     * Static, so the first getLocationOption call on any instance builds it. Later calls from any
     * instance get that same object, along with any changes callers made to it.
     */
    public static LocationClientOption locationOption = null;
    /**
     * Static, so calling create for one helper also changes how extractPlaceName behaves on
     * helpers that already exist.
     */
    public static boolean useFallbackAddress;

    static {
        FromFileHelper.decode("");
        FromFileHelper.decode("");
        cachedKey = FromFileHelper.decode("");
        useFallbackAddress = false;
    }

    /**
     * Builds the option only on the first call. Later calls skip the setters and return the cached
     * object unchanged.
     */
    public final LocationClientOption getLocationOption() {
        if (locationOption == null) {
            locationOption = new LocationClientOption();
            locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            locationOption.setFirstLocType(LocationClientOption.FirstLocType.ACCURACY_IN_FIRST_LOC);
            locationOption.setCoorType(coordType);
            // While the client is started, it asks for a fix every 3000 ms, that is, every 3
            // seconds.
            locationOption.setScanSpan(3000);
            // The address, description and POI list requested here fill getCity, getStreet,
            // getStreetNumber, getPoiRegion and getPoiList. toLocationModel and the extract
            // methods depend on those fields.
            locationOption.setIsNeedAddress(true);
            locationOption.setIsNeedLocationDescribe(true);
            locationOption.setNeedDeviceDirect(false);
            locationOption.setLocationNotify(false);
            locationOption.setIgnoreKillProcess(true);
            locationOption.setIsNeedLocationDescribe(true);
            locationOption.setIsNeedLocationPoiList(true);
            locationOption.SetIgnoreCacheException(false);
            locationOption.setIsNeedAltitude(false);
            locationOption.setNeedNewVersionRgc(true);
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return locationOption;
    }

    /**
     * Copies the administrative fields directly. Place name and street number come from the helper
     * methods, so a call can also write a preference and send an event through reportIfDue.
     */
    public final LocationModel toLocationModel(BDLocation bdLocation) {
        LocationModel mLocation = new LocationModel();
        mLocation.setCity(bdLocation.getCity());
        mLocation.setCityCode(bdLocation.getCityCode());
        mLocation.setAdCode(bdLocation.getAdCode());
        mLocation.setProvince(bdLocation.getProvince());
        mLocation.setDistrict(bdLocation.getDistrict());
        // String concatenation formats the double with Double.toString. For example, 31.2 becomes
        // "31.2", and a tiny value such as 0.0001 becomes "1.0E-4".
        mLocation.setLatitude("" + bdLocation.getLatitude());
        mLocation.setLongitude("" + bdLocation.getLongitude());
        // The road and street fields both get getStreet, so they always hold the same value.
        mLocation.setRoad(bdLocation.getStreet());
        mLocation.setStreet(bdLocation.getStreet());
        mLocation.setPoiName(extractPlaceName(bdLocation));
        mLocation.setStreetNum(extractStreetNumber(bdLocation));
        // The time of conversion on the device clock, not the time of the fix reported by
        // bdLocation.getTime().
        mLocation.setTimestamp(System.currentTimeMillis());

        // The location fields below are read, but their values are not kept
        FromFileHelper.decode("");
        bdLocation.getTime();
        FromFileHelper.decode("");
        SystemClock.elapsedRealtime();
        FromFileHelper.decode("");
        bdLocation.getLocType();
        FromFileHelper.decode("");
        bdLocation.getLocTypeDescription();
        FromFileHelper.decode("");
        bdLocation.getLatitude();
        FromFileHelper.decode("");
        bdLocation.getLongitude();
        FromFileHelper.decode("");
        bdLocation.getRadius();
        FromFileHelper.decode("");
        bdLocation.getCountryCode();
        FromFileHelper.decode("");
        bdLocation.getProvince();
        FromFileHelper.decode("");
        bdLocation.getCountry();
        FromFileHelper.decode("");
        bdLocation.getCityCode();
        FromFileHelper.decode("");
        bdLocation.getCity();
        FromFileHelper.decode("");
        bdLocation.getDistrict();
        FromFileHelper.decode("");

        bdLocation.getTown();
        FromFileHelper.decode("");
        bdLocation.getStreet();
        FromFileHelper.decode("");
        bdLocation.getAddrStr();
        FromFileHelper.decode("");
        bdLocation.getStreetNumber();
        FromFileHelper.decode("");
        bdLocation.getUserIndoorState();
        FromFileHelper.decode("");
        bdLocation.getDirection();
        FromFileHelper.decode("");
        bdLocation.getLocationDescribe();
        FromFileHelper.decode("");
        List<Poi> poiList = bdLocation.getPoiList();
        int count = 0;
        // The null check comes first, so a location without POI data skips the loop instead of
        // failing on isEmpty.
        if (poiList != null && !bdLocation.getPoiList().isEmpty()) {
            for (int i = 0; i < bdLocation.getPoiList().size(); i++) {
                Poi poi = bdLocation.getPoiList().get(i);
                new StringBuilder(StringResolver.resolve("")) /* the body of WeatherTextHelper.newBuilderAfterLog("") */.append(poi.getName()).append(FromFileHelper.decode("")).toString();
                FromFileHelper.decode("");
                String tags = poi.getTags() + "\n";

            }
        }
        if (bdLocation.getPoiRegion() != null) {
            FromFileHelper.decode("");
            PoiRegion poiRegion = bdLocation.getPoiRegion();
            FromFileHelper.decode("");
            String directionDesc = poiRegion.getDerectionDesc() + FromFileHelper.decode("");
            FromFileHelper.decode("");
            String regionName = poiRegion.getName() + FromFileHelper.decode("");
            FromFileHelper.decode("");
            String regionTags = poiRegion.getTags() + FromFileHelper.decode("");
            FromFileHelper.decode("");
        }
        getClientVersion();
        // Exactly one branch runs, chosen by getLocType. GPS fixes read speed, satellites and
        // altitude. Network fixes read altitude only when hasAltitude is true.
        if (bdLocation.getLocType() == BDLocation.TypeGpsLocation) {
            FromFileHelper.decode("");
            bdLocation.getSpeed();    // 单位：公里每小时
            FromFileHelper.decode("");
            bdLocation.getSatelliteNumber();    // 获取卫星数
            FromFileHelper.decode("");
            bdLocation.getAltitude();    // 单位：米
            FromFileHelper.decode("");
            bdLocation.getGpsAccuracyStatus();
            FromFileHelper.decode("");
            FromFileHelper.decode("");
        } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
            if (bdLocation.hasAltitude()) {
                FromFileHelper.decode("");
                bdLocation.getAltitude();
                // 单位：米

            }
            FromFileHelper.decode("");
            bdLocation.getOperators();
            FromFileHelper.decode("");
            FromFileHelper.decode("");
        } else if (bdLocation.getLocType() == BDLocation.TypeOffLineLocation) {
            FromFileHelper.decode("");
            FromFileHelper.decode("");
        } else if (bdLocation.getLocType() == BDLocation.TypeServerError) {
            FromFileHelper.decode("");
            FromFileHelper.decode("");
        } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkException) {
            FromFileHelper.decode("");
            FromFileHelper.decode("");
        } else if (bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
            FromFileHelper.decode("");
            FromFileHelper.decode("");
        }
        FromFileHelper.decode("");
        for (; count < 10; count++) {}
        FromFileHelper.decode("");
        String json = JSON.toJSONString(mLocation);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        // Any field BDLocation did not supply stays as the SDK returned it. The street number is
        // the only field defaulted to "" here.
        return mLocation;
    }

    /**
     * Returns "" when the SDK has no street number. A number that already ends with the suffix is
     * returned as is. Any other number gets the suffix added, so the suffix is never doubled.
     */
    public final String extractStreetNumber(BDLocation bdLocation) {
        if (bdLocation.getStreetNumber() != null) {
            if (bdLocation.getStreetNumber().endsWith(FromFileHelper.decode(""))) {
                String streetNumber = bdLocation.getStreetNumber();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return streetNumber;
            } else {
                String streetNumber = bdLocation.getStreetNumber() + FromFileHelper.decode("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return streetNumber;
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return "";
    }

    /**
     * Does nothing in the background, and in that case writes no timestamp, so the next foreground
     * call can still report at once.
     */
    public final void reportIfDue(final String param1, final String param2) {
        if (!AppUtils.isAppForeground()) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        final String key = FromFileHelper.decode("");
        final long last = PreferenceStore.getLong(key);
        // Reports are skipped while 1,800,000 ms (30 minutes) or less have passed. A call 29
        // minutes after the last report returns here, while one at 31 minutes goes on. If the
        // clock moved back, the difference is negative, so reports stay blocked until the clock
        // passes the stored time plus 30 minutes.
        if (System.currentTimeMillis() - last <= 1_800_000L) { // 30 min
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        // The timestamp is saved before tracking. If EventTracker.track throws, the window is
        // already used, and the next report still waits 30 minutes.
        PreferenceStore.putLong(key, System.currentTimeMillis());
        // The caller's two values go into the ninth and eleventh arguments. Every other argument
        // is a fixed decoded string.
        EventTracker.track(
                FromFileHelper.decode(""),
                FromFileHelper.decode(""),
                FromFileHelper.decode(""),
                FromFileHelper.decode(""),
                FromFileHelper.decode(""),
                FromFileHelper.decode(""),
                FromFileHelper.decode(""),
                FromFileHelper.decode(""),
                param1,
                FromFileHelper.decode(""),
                param2
        );
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Tries sources in order: the POI region name, then the first POI's name. If
     * useFallbackAddress is set, it then tries street, then district, then city.
     */
    public final String extractPlaceName(BDLocation bdLocation) {
        if (bdLocation.getPoiRegion() != null) {
            if (bdLocation.getPoiRegion().getName() != null) {
                reportIfDue(FromFileHelper.decode(""), "");
                String name = bdLocation.getPoiRegion().getName();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return name;
            } else if (bdLocation.getPoiList() != null && !bdLocation.getPoiList().isEmpty() && bdLocation.getPoiList().get(0).getName() != null) {
                reportIfDue(FromFileHelper.decode(""), "");
                String name = bdLocation.getPoiList().get(0).getName();
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return name;
            }
        } else if (bdLocation.getPoiList() != null && !bdLocation.getPoiList().isEmpty() && bdLocation.getPoiList().get(0).getName() != null) {
            reportIfDue(FromFileHelper.decode(""), "");
            String name = bdLocation.getPoiList().get(0).getName();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return name;
        }

        if (useFallbackAddress) {
            // Street and district count only when non-null and non-empty. Otherwise the next
            // source is tried.
            if (bdLocation.getStreet() != null && !bdLocation.getStreet().isEmpty()) {
                reportIfDue(FromFileHelper.decode(""), "");
                String street = bdLocation.getStreet();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return street;
            } else if (bdLocation.getDistrict() != null && !bdLocation.getDistrict().isEmpty()) {
                reportIfDue(FromFileHelper.decode(""), "");
                String district = bdLocation.getDistrict();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return district;
            }
            // The last fallback returns the city without any check, so the result can be null or
            // empty even though a report was sent.
            reportIfDue(FromFileHelper.decode(""), "");
            String city = bdLocation.getCity();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return city;
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        // Returned when fallback is off and no POI name was found. No report is sent on this path.
        return "";
    }

    /**
     * Has no effect when client is null, for example after stopClient.
     */
    public void startClient() {
        if (client != null) {
            client.start();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void stopClient() {
        if (client != null) {
            // Setting the client to null afterwards makes a second stopClient a no-op. It also
            // makes startClient do nothing until a new client is assigned.
            client.stop();
            client = null;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns null when no client is set. toLocationModel calls this and discards the result.
     */
    public String getClientVersion() {
        if (client != null) {
            String version = client.getVersion();
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return version;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return null;
    }

    public static void reportLocation(LocationHelper helper, Double param1, Double param2) {
        // Concatenation turns each Double into its string form. For example, 31.2 and 121.5
        // produce "31.2", the separator, then "121.5". A null argument appears as "null".
        String coordinates = param1 + FromFileHelper.decode("") + param2;
        AppContextHolder.getInstance();
        // Sends the coordinate string to CityInfoProvider.report, together with the option read
        // from AppContextHolder.Holder.INSTANCE.
        CityInfoProvider.report(AppContextHolder.Holder.INSTANCE.getLocationOption(), coordinates);
        for (int i = 0; i < 10; i++) {}
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The flag is set before construction, and because it is static, it also applies to every
     * helper made earlier.
     */
    public static LocationHelper create(boolean useFallback) {
        useFallbackAddress = useFallback;
        LocationHelper helper = new LocationHelper();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return helper;
    }

    /**
     * Delegates to reportIfDue on the given helper, so the same foreground check and 30-minute
     * window apply.
     */
    public static void report(LocationHelper helper, String param1, String param2) {
        helper.reportIfDue(param1, param2);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
