/*
 * Loads the saved city list from a repository, turns each record into a bean and hands the list to
 * the weather fragment behind a page listener. A non-empty list shows the fragment, reports the
 * first city as the location, stores the list in the fragment's static field, builds the pager and
 * starts ad refresh work. An empty list hides the fragment and, when an ad is ready, shows a toast
 * and routes to a URI. Location reporting happens once per install, guarded by a boolean in shared
 * preferences that is written only after the event is sent.
 */
package com.obraren.weather.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;
import com.obraren.weather.fragment.WeatherFragment;
import com.obraren.weather.fragment.WeatherPageCallback;
import com.obraren.weather.model.bean.CityInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AdCacheManager;
import unnamed.AppContextHolder;
import unnamed.CityInfoProvider;
import unnamed.CityInfoRepository;
import unnamed.CityRepository;
import unnamed.EventTracker;
import unnamed.ModuleRegistry;
import unnamed.PageListener;
import unnamed.StringResolver;

/**
 * 天气 ViewModel
 */
public class WeatherViewModel extends ViewModel {

    /**
     * 校验 ViewModel 非空，始终返回 null
     */
    public static MutableLiveData getLiveData(WeatherViewModel model) {
        Objects.requireNonNull(model);
        return null;
    }

    /**
     * 首次调用时上报位置信息，并记录已上报，之后的调用直接返回
     */
    public void saveLocation(LocationModel model, String latitude, String longitude) {
        // The saved flag makes reporting happen once: after it is set, later calls return here
        // even if the location is different.
        SharedPreferences sharedPreferences = Utils.getApp().getSharedPreferences(CityInfoProvider.PREF_NAME, Context.MODE_PRIVATE);
        boolean saved = sharedPreferences.getBoolean(CityInfoProvider.KEY_SAVED, false);
        if (saved) {
            return;
        }

        // With a model, the province, city and district are sent with the coordinates; without
        // one, only latitude and longitude are sent.
        if (model != null) {
            EventTracker.trackLocation(StringResolver.resolve(""), StringResolver.resolve(""), model.getProvince(), StringResolver.resolve(""), model.getCity(), StringResolver.resolve(""), model.getDistrict(), StringResolver.resolve(""), latitude, StringResolver.resolve(""), longitude);
        } else {
            EventTracker.trackLocation(StringResolver.resolve(""), StringResolver.resolve(""), latitude, StringResolver.resolve(""), longitude);
        }

        SharedPreferences sp = Utils.getApp().getSharedPreferences(CityInfoProvider.PREF_NAME, Context.MODE_PRIVATE);
        // The flag is set only after tracking has been called, and apply() commits the change
        // asynchronously.
        sp.edit().putBoolean(CityInfoProvider.KEY_SAVED, true).apply();
    }

    /**
     * 获取城市信息
     */
    public void loadCities(PageListener pageListener) {
        List<CityInfoBean> cityInfoBeans = new ArrayList<>();

        // The bean list is filled inside the callback, so it holds data only after onCityList
        // runs.
        CityRepository.open(AppContextHolder.getInstance().getContext()).queryCities(new CityRepository.CityListListener() {
            @Override
            public void onCityList(List<CityInfo> cities) {
                // A null list never reaches the listener, while an empty list still reaches
                // onCitiesLoadSuccess and takes its hide branch.
                if (cities != null) {
                    for (CityInfo city : cities) {
                        CityInfoBean cityInfoBean = new CityInfoBean();
                        cityInfoBean.setCitycode(city.getCityCode());
                        cityInfoBean.setLat(city.getLatitude());
                        cityInfoBean.setLng(city.getLongitude());
                        cityInfoBean.setNamecn(city.getName__cn());
                        cityInfoBean.setDistrictcn(city.getDistrict_cn());
                        cityInfoBean.setProvince(city.getProvince());
                        cityInfoBeans.add(cityInfoBean);
                    }
                    if (pageListener != null) {
                        onCitiesLoadSuccess(pageListener, cityInfoBeans);
                    }
                }
                WeatherViewModel.getLiveData(WeatherViewModel.this);
            }

            @Override
            public void onFailed(String msg) {
                WeatherViewModel.getLiveData(WeatherViewModel.this);
            }
        });
    }

    private void onCitiesLoadSuccess(PageListener pageListener, List<CityInfoBean> cityInfos) {

        // The cast assumes every listener passed to loadCities is a WeatherPageCallback; any other
        // type throws ClassCastException here.
        WeatherPageCallback weatherPageCallback = (WeatherPageCallback) pageListener;
        if (!weatherPageCallback.fragment.isAdded()) {
            // 如果Fragment还未被添加到Activity，直接返回
            return;
        }
        // Only the first city drives the location report and the city sync below.
        if (cityInfos.size() > 0) {
            LocationModel model = new LocationModel();
            // The location model takes its city from the bean's districtcn and its district from
            // namecn.
            model.setProvince(cityInfos.get(0).getProvince());
            model.setCity(cityInfos.get(0).getDistrictcn());
            model.setDistrict(cityInfos.get(0).getNamecn());

            // This call goes through the fragment's view model, so the once-only preferences flag
            // still blocks it.
            WeatherFragment.getViewModel(weatherPageCallback.fragment).saveLocation(model,
                    StringResolver.resolve(""),
                    StringResolver.resolve(""));

            // 配置显示
            WeatherFragment.setFragmentHidden(weatherPageCallback.fragment, false);

            // The list is published through a static field, shared by every WeatherFragment
            // instance.
            WeatherFragment.cityInfos = cityInfos;
            if (weatherPageCallback.fragment.hasLoaded) {
                // After the first load the pager moves to the last city; for example, three cities
                // give index 2.
                WeatherFragment.currentPageIndex = WeatherFragment.cityInfos.size() - 1;
            }
            // 配置 ViewPager 基本内容
            weatherPageCallback.fragment.setupViewPager(WeatherFragment.cityInfos);

            // This runs after setupViewPager, so the pager already holds the new list.
            weatherPageCallback.fragment.scheduleAdRefresh(0);

            // A pending refresh is used once: the ad cache refreshes, the flag is cleared so the
            // next load skips this block, and a null value is posted to the repository's live
            // data.
            if (weatherPageCallback.fragment.pendingRefresh) {

                AdCacheManager.getInstance().refresh();

                WeatherFragment.setPendingRefresh(weatherPageCallback.fragment,false);

                CityInfoRepository.getInstance().getLiveData(StringResolver.resolve("")).postValue(null);
            }

            // 未获授权且尚未准备好时，同步第一个城市
            if (!PermissionUtils.isGranted(StringResolver.resolve("")) && !CityInfoProvider.isPrepared(Utils.getApp())) {
                // The list is non-empty in this branch, so get(0) cannot fail; no callback is
                // passed, so the sync result is not used here.
                ModuleRegistry.getService().syncCity(WeatherFragment.cityInfos.get(0).getCitycode(), null);
            }

        } else {
            // 配置显示
            WeatherFragment.setFragmentHidden(weatherPageCallback.fragment, true);

            // With no cities the fragment stays hidden, and only the ad-ready state triggers the
            // toast and the navigation.
            if (weatherPageCallback.fragment.adReady) {
                ToastUtils.showSingleToast(AppContextHolder.getInstance().getContext(), StringResolver.resolve(""));
                ARouter.getInstance().build(Uri.parse(StringResolver.resolve(""))).navigation(); // the body of WeatherTextHelper.navigateToUri("", ARouter.getInstance())
            }
        }
    }


}
