package com.obraren.weather.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obraren.database.bean.CityInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityRepository;
import unnamed.ModuleRegistry;

/** The user's cities for the city manager: {@link #cityLiveData} holds them; the first is told to the server. */
public class CityManagerViewModel extends ViewModel {
    public final MutableLiveData<List<CityInfo>> cityLiveData = new MutableLiveData<>();
    /** The codes of the cities shown, in order. */
    public List<String> cityCodes = new ArrayList<>();

    public void loadCities(Context context) {
        CityRepository.open(context).queryCities(new CityRepository.CityListListener() {
            @Override
            public void onCityList(List<CityInfo> list) {
                cityLiveData.setValue(list);
            }

            @Override
            public void onFailed(String msg) {
                cityLiveData.setValue(new ArrayList<>());
            }
        });
    }

    /** Drops a city, then shows the cities left. */
    public void deleteCity(Context context, String cityCode) {
        CityRepository.open(context).remove(cityCode);
        loadCities(context);
    }

    /** The cities shown changed: keep their codes and tell the server the user's (first) city when it changed. */
    public void updateCityCodes(List<String> codes) {
        String before = cityCodes.isEmpty() ? null : cityCodes.get(0);
        cityCodes = new ArrayList<>(codes);
        if (!codes.isEmpty() && !codes.get(0).equals(before)) {
            ModuleRegistry.getService().syncCity(codes.get(0), null);
        }
    }
}
