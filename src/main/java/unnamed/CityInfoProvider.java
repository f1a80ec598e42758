package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;

/**
 * The current city of the weather screens opened without one: the city the launcher located (CityLocator), else
 * the first of the user's kept cities.
 */
public final class CityInfoProvider {

    /** Preferences of the location report. */
    public static final String PREF_NAME = "city_info_provider";
    /** Whether the first location has been reported. */
    public static final String KEY_SAVED = "location_saved";

    private CityInfoProvider() {
    }

    /** The last location reported, "latitude,longitude". */
    public static final String KEY_LAST_LOCATION = "last_location";

    /** Reports the device's coordinates ("latitude,longitude"): kept as the last location, and tracked. */
    public static void report(Context context, String coordinates) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_LAST_LOCATION, coordinates).apply();
        EventTracker.trackLocation(StringResolver.resolve(""), coordinates);
    }

    /** Whether the launcher has located the current city. */
    public static boolean isPrepared(Context context) {
        return CityLocator.INSTANCE.getCachedCity() != null;
    }

    /** The current city, or null when the app has none yet. */
    public static CityInfo currentCity(Context context) {
        CityInfo city = CityLocator.INSTANCE.getCachedCity();
        if (city == null && context != null) {
            city = CityRepository.open(context).firstCity();
        }
        return city;
    }

    /** The key that a city's weather is loaded by (the current city's code), "" without a city. */
    public static String getCity(Context context) {
        CityInfo city = currentCity(context);
        return city == null || city.getCityCode() == null ? "" : city.getCityCode();
    }

    /** The air page loads its city by this key: the current city's code. */
    public static String getCityName(Context context) {
        return getCity(context);
    }

    /** The current city's name as the title of a page, "" without a city. */
    public static String getCityTitle(Context context) {
        CityInfo city = currentCity(context);
        return city == null || city.getName__cn() == null ? "" : city.getName__cn();
    }

    /** The data source the weather screens ask for. */
    public static String getSource(Context context) {
        return AppCityWeatherViewModelV2.getDefaultSource();
    }

    /** The district that follows a city's title when the current city lies in one that the title does not name. */
    public static String buildTitleSuffix(Context context, String title) {
        CityInfo city = currentCity(context);
        if (city == null || TextUtils.isEmpty(city.getDistrict_cn()) || city.getDistrict_cn().equals(title)) {
            return "";
        }
        if (title != null && !title.equals(city.getName__cn())) {
            return "";
        }
        return city.getDistrict_cn();
    }

    private static Context appContext;

    /** Keeps the application's context for the providers' later questions. */
    public static void initialize(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** The folder where the voice broadcast's clips are kept (one folder a voice pack). */
    public static String getAudioPath(Context context) {
        return com.obraren.weather.viewmodel.VoicePlanModel.getBaseDir().getPath();
    }
}
