package unnamed;

import com.obraren.database.bean.CityInfo;
import com.obraren.tools.bean.WPageDataBean;
import com.quavafen.template.module.launch.LaunchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The weather of the place the launcher located has loaded: that place (its code and address) becomes the
 * user's current city. Nothing changes when the weather could not be loaded.
 */
public final class CityWeatherCallback implements Function1<WPageDataBean, Unit> {

    public final LaunchActivity activity;
    public final String addr;
    public final String countryId;

    public CityWeatherCallback(LaunchActivity activity, String addr, String countryId) {
        this.activity = activity;
        this.addr = addr;
        this.countryId = countryId;
    }

    @Override
    public Unit invoke(WPageDataBean data) {
        if (data != null) {
            CityInfo city = new CityInfo();
            city.setCityCode(countryId);
            city.setName__cn(addr);
            CityRepository.open(activity).saveFirst(city);
            CityLocator.INSTANCE.setCachedCity(city);
        }
        return Unit.INSTANCE;
    }
}
