package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obraren.database.bean.CityInfo;

import java.util.HashMap;
import java.util.Map;

/** Cities handed between screens: one LiveData a key, kept for the app's life (a screen sees the last city posted). */
public final class CityInfoRepository {
    private static final CityInfoRepository INSTANCE = new CityInfoRepository();

    private final Map<String, MutableLiveData<?>> channels = new HashMap<>();

    private CityInfoRepository() {
    }

    public static CityInfoRepository getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> getLiveData(String key) {
        MutableLiveData<?> data = channels.get(key);
        if (data == null) {
            data = new MutableLiveData<T>();
            channels.put(key, data);
        }
        return (MutableLiveData<T>) data;
    }

    public MutableLiveData<CityInfo> getCityLiveData(String key) {
        return getLiveData(key);
    }
}
