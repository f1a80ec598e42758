package unnamed;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.fragment.CityWeatherFragment;

/** Shows a reloaded weather page on a city page that already shows one (posted a moment after the load). */
public final class PageDataApplyRunnable implements Runnable {
    public final CityWeatherFragment fragment;
    public final WPageDataBean pageData;

    public PageDataApplyRunnable(CityWeatherFragment fragment, WPageDataBean pageData) {
        this.fragment = fragment;
        this.pageData = pageData;
    }

    @Override
    public void run() {
        if (fragment.isReleased() || !fragment.isAttached) {
            return;
        }
        fragment.contentHelper.bindData(fragment.getChildFragmentManager(), pageData, fragment.cityName,
                fragment.cityCode, fragment.pageIndex);
    }
}
