/*
 * Keeps general weather data as observable LiveData inside an application-aware ViewModel.
 */
package com.obraren.weather.health.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.obraren.weather.model.bean.GeneralWeatherBean

class ThermometerViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts empty, so observers get nothing until a value is set or posted.
     */
    val generalWeatherData = MutableLiveData<GeneralWeatherBean>()

}
