/*
 * Reacts to a newly delivered page of city weather data by updating the owning
 * CityWeatherFragment. It ends the pull-to-refresh and posts a refresh-state event carrying the
 * page index. A null payload then shows a toast. Otherwise it stores sunrise and sunset times per
 * city code, applies the weather type, binds or schedules the page data, and refreshes the
 * fragment's weather fields. For page index 0 it also updates the parent WeatherFragment's date
 * label and the widget service, and may schedule a delayed task.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.tools.arouter.IModuleWidgetService;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.fragment.CityWeatherFragment;
import com.obraren.weather.fragment.WeatherFragment;
import com.obraren.weather.viewmodel.CityWeatherViewModel;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class CityWeatherObserver implements Observer {
    public final CityWeatherFragment cityFragment;

    @Override
    public final void onChanged(Object it) {
        CityWeatherFragment cityFragment = this.cityFragment;
        WPageDataBean pageDataBean = (WPageDataBean) it;
        Objects.requireNonNull(cityFragment);
        StringResolver.resolve("");
        StringResolver.resolve("");
        // Updates are dropped once the fragment is released or detached, so views such as
        // refreshLayout are only touched while the fragment is still attached.
        if (!cityFragment.isReleased() && cityFragment.isAttached) {
            cityFragment.refreshLayout.finishRefresh();
            EventBus.getDefault().post(new RefreshStateEvent(false, true, cityFragment.pageIndex));
            // A null payload means no page data arrived: loading is dismissed and a toast is
            // shown, and the fields from the previous page stay as they were.
            if (pageDataBean == null) {
                cityFragment.dismissLoading();
                AppContextHolder.getInstance();
                ToastUtils.showSingleToast(AppContextHolder.InstanceHolder.INSTANCE.getContext(), StringResolver.resolve(""));
            } else {
                cityFragment.dataLoaded = true;
                CityWeatherViewModel viewModel = cityFragment.cityWeatherViewModel;
                String cityCode = cityFragment.cityCode;
                String sunriseTime = pageDataBean.realTimeWeather.getSunriseTime();
                String sunsetTime = pageDataBean.realTimeWeather.getSunsetTime();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(cityCode, StringResolver.resolve(""));
                Map sunTimeMap = AdState.sunTimeMap;
                Intrinsics.checkNotNullExpressionValue(sunTimeMap, StringResolver.resolve(""));
                // Sun times go into a shared map keyed by city code, so a later load for the same
                // city replaces that city's earlier entry.
                sunTimeMap.put(cityCode, EventTracker.buildSunTimes(sunriseTime, sunsetTime));
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                cityFragment.applyWeatherType(pageDataBean.realTimeWeather.getWeatherType());
                // The first page is bound immediately; once a page has been stored, later pages
                // are applied 300 ms later through PageDataApplyRunnable.
                if (cityFragment.lastPageData == null) {
                    cityFragment.contentHelper.bindData(cityFragment.getChildFragmentManager(),
                            pageDataBean, cityFragment.cityName, cityFragment.cityCode,
                            cityFragment.pageIndex);
                } else {
                    ThreadUtils.postDelayed(new PageDataApplyRunnable(cityFragment, pageDataBean), 300L);
                }

                // This is set only after the branch above, so that null check sees the previous
                // page rather than this one.
                cityFragment.lastPageData = pageDataBean;
                cityFragment.temperatureText = pageDataBean.realTimeWeather.getTemperature() + StringResolver.resolve("");
                cityFragment.weatherType = pageDataBean.realTimeWeather.getWeatherType();
                cityFragment.weatherDesc = pageDataBean.realTimeWeather.getWeatherCustomDesc();
                cityFragment.updateWeatherInfo();
                // Only page index 0 drives the parent's date label and the widget update; other
                // pages skip both.
                if (cityFragment.pageIndex == 0) {
                    Fragment parentFragment = cityFragment.getParentFragment();
                    if (parentFragment instanceof WeatherFragment) {
                        ((WeatherFragment) parentFragment).showDateLabel(DateLabel.createLabel());
                    }

                    if (cityFragment.getActivity() != null) {
                        IModuleWidgetService widgetService = cityFragment.widgetService;
                        if (widgetService != null) {
                            widgetService.updateWidget(cityFragment.getActivity());
                        }
                    }
                }

                cityFragment.dismissLoading();
                // The delayed task runs 1000 ms later, and only for page 0 when delayTaskEnabled
                // is set.
                if (cityFragment.delayTaskEnabled && cityFragment.pageIndex == 0) {
                    ThreadUtils.postDelayed(new CityWeatherDelayRunnable(cityFragment), 1000L);
                }

            }
        }
    }

    public CityWeatherObserver(CityWeatherFragment cityFragment) {
        this.cityFragment = cityFragment;
    }
}
