package com.obraren.weather.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;

import unnamed.ModuleRegistry;
import unnamed.StringResolver;

/** One city page's weather: {@link #pageLiveData} holds the page loaded from the server, or null when it failed. */
public class CityWeatherViewModel extends ViewModel {

    public final MutableLiveData<WPageDataBean> pageLiveData = new MutableLiveData<>();

    /** Loads the weather page of the city from the server. */
    public void loadWeather(String cityCode) {
        ModuleRegistry.getInstance().loadWeather(cityCode, StringResolver.resolve(""), new IResponse<WPageDataBean>() {
            @Override
            public void onSuccess(WPageDataBean data) {
                pageLiveData.setValue(data != null && data.realTimeWeather != null ? data : null);
            }

            @Override
            public void onFailure(String code, String msg) {
                pageLiveData.setValue(null);
            }
        });
    }
}
