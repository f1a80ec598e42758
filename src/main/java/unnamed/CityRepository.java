package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.obraren.database.bean.CityInfo;
import com.obraren.tool.network.response.IResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's cities, kept on the device (as JSON in the app's preferences), and the lookup of cities by
 * name on the app's server.
 */
public final class CityRepository {

    /** Told a list of cities, or why there is none. */
    public interface CityListListener {
        void onCityList(List<CityInfo> list);

        void onFailed(String msg);
    }

    private static final String PREF_NAME = "city_repository";
    private static final String KEY_CITIES = "user_cities";

    private static volatile CityRepository instance;

    private final Context context;

    private CityRepository(Context context) {
        this.context = context;
    }

    public static CityRepository open(Context context) {
        if (instance == null) {
            synchronized (CityRepository.class) {
                if (instance == null) {
                    instance = new CityRepository(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** The cities the user keeps, in their order; the listener hears them on the main looper. */
    public void queryCities(CityListListener listener) {
        List<CityInfo> cities = loadCities();
        Dispatcher.post(() -> {
            if (cities.isEmpty()) {
                listener.onFailed(StringDecoder.decode(""));
            } else {
                listener.onCityList(cities);
            }
        });
    }

    /** Looks the names up on the app's server; the listener hears the cities found. */
    public void queryByNames(String[] names, CityListListener listener) {
        NetRequest request = NetRequest.build(NetRequest.url(StringDecoder.decode("")));
        for (String name : names) {
            request.param(StringDecoder.decode(""), name);
        }
        request.execute(new IResponse<List<CityInfo>>() {
            @Override
            public void onSuccess(List<CityInfo> data) {
                if (data == null || data.isEmpty()) {
                    listener.onFailed(StringDecoder.decode(""));
                } else {
                    listener.onCityList(data);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                listener.onFailed(msg);
            }
        });
    }

    /** Keeps the city first among the user's cities (a city with the same code is replaced). */
    public void saveFirst(CityInfo city) {
        List<CityInfo> cities = loadCities();
        List<CityInfo> kept = new ArrayList<>();
        kept.add(city);
        for (CityInfo c : cities) {
            if (c.getCityCode() == null || !c.getCityCode().equals(city.getCityCode())) {
                kept.add(c);
            }
        }
        prefs().edit().putString(KEY_CITIES, JSON.toJSONString(kept)).apply();
    }

    /** The first of the user's cities (the current one), or null when the user keeps none. */
    public CityInfo firstCity() {
        List<CityInfo> cities = loadCities();
        return cities.isEmpty() ? null : cities.get(0);
    }

    /** Adds the city last among the user's cities, unless a city with its code is kept already. */
    public boolean add(CityInfo city) {
        List<CityInfo> cities = loadCities();
        for (CityInfo c : cities) {
            if (c.getCityCode() != null && c.getCityCode().equals(city.getCityCode())) {
                return false;
            }
        }
        cities.add(city);
        prefs().edit().putString(KEY_CITIES, JSON.toJSONString(cities)).apply();
        return true;
    }

    /** Drops the city with the code from the user's cities. */
    public boolean remove(String cityCode) {
        List<CityInfo> cities = loadCities();
        List<CityInfo> kept = new ArrayList<>();
        for (CityInfo c : cities) {
            if (cityCode == null || !cityCode.equals(c.getCityCode())) {
                kept.add(c);
            }
        }
        prefs().edit().putString(KEY_CITIES, JSON.toJSONString(kept)).apply();
        return kept.size() != cities.size();
    }

    /** The kept city whose name (or district) is the name, or null. */
    public CityInfo queryCityInfo(String name) {
        for (CityInfo c : loadCities()) {
            if (name != null && (name.equals(c.getName__cn()) || name.equals(c.getDistrict_cn()))) {
                return c;
            }
        }
        return null;
    }

    /**
     * Writes a kept city's province, district and name anew; with force a city not kept yet is added.
     * The listener, when given, hears the cities as they now are.
     */
    public void updateCityInfo(String cityCode, String province, String district, String name, Boolean force,
                               CityListListener listener) {
        List<CityInfo> cities = loadCities();
        CityInfo found = null;
        for (CityInfo c : cities) {
            if (cityCode != null && cityCode.equals(c.getCityCode())) {
                found = c;
            }
        }
        if (found == null && Boolean.TRUE.equals(force)) {
            found = new CityInfo();
            found.setCityCode(cityCode);
            cities.add(found);
        }
        if (found != null) {
            found.setProvince(province);
            found.setDistrict_cn(district);
            found.setName__cn(name);
            prefs().edit().putString(KEY_CITIES, JSON.toJSONString(cities)).apply();
        }
        if (listener != null) {
            listener.onCityList(cities);
        }
    }

    private List<CityInfo> loadCities() {
        String json = prefs().getString(KEY_CITIES, null);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        List<CityInfo> cities = JSON.parseArray(json, CityInfo.class);
        return cities == null ? new ArrayList<>() : cities;
    }
}
