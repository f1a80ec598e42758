/*
 * Supplies an RxJava Observable with the city record stored under a city name. subscribe looks the
 * record up in the repository and, when one is found, passes its code, province, district and name
 * to updateCityInfo with the forceRefresh flag, then emits the record once.
 */
package unnamed;

import com.obraren.database.bean.CityInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CityInfoSubscriber implements ObservableOnSubscribe<CityInfo> {

    public final CityRepository cityRepository;
    public final String cityName;
    public final Boolean forceRefresh;

    public CityInfoSubscriber(CityRepository cityRepository, String cityName, Boolean forceRefresh) {
        this.cityRepository = cityRepository;
        this.cityName = cityName;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void subscribe(ObservableEmitter<CityInfo> emitter) throws Exception {

        // When Observable.create is used, an exception thrown here reaches the subscriber as
        // onError.
        CityInfo result = cityRepository.queryCityInfo(cityName);

        // When no record is found, nothing is emitted. onComplete is never called on either path,
        // so subscribers see at most one value and no completion.
        if (result != null) {
            String cityId = result.getCityCode();
            String cityNameCn = result.getName__cn();
            String districtCn = result.getDistrict_cn();
            String province = result.getProvince();

            // The argument order (code, province, district, name) differs from the order the
            // getters are read in.
            cityRepository.updateCityInfo(cityId, province, districtCn, cityNameCn, forceRefresh, null);
            emitter.onNext(result);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
