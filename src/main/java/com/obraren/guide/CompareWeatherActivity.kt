/*
 * Hosts the compare-city screen. initListeners attaches cityObserver to a repository LiveData,
 * registers with EventTracker, wires the click listeners and logs an event. Callbacks in this
 * package then write into the binding through compareBinding. onDestroy detaches the observer, and
 * finish reports result code 2005 to the caller.
 */
package com.obraren.guide

import android.os.Build
import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.obraren.database.bean.CityInfo
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.weather.databinding.ActivityCompareWeatherBinding
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2
import unnamed.CloseClickListener
import unnamed.CompareWeatherClickListener
import unnamed.CityInfoObserver
import unnamed.CityInfoRepository
import unnamed.DelayedTask
import unnamed.EventTracker
import unnamed.LocationClickListener
import unnamed.NameClickListener
import unnamed.Scheduler
import unnamed.StringResolver
import unnamed.WeatherClickListener

/**
 * 选择对比城市
 */
@Route(path = "/weather/COMPARE_WEATHER_ACTIVITY")
class CompareWeatherActivity : AbstractActivity<ActivityCompareWeatherBinding>() {

    @JvmField
    var cityInfo: CityInfo? = null
    /**
     * Fetched once, at construction, from the repository singleton; it is observed in
     * initListeners and detached in onDestroy.
     */
    @JvmField
    var cityLiveData: MutableLiveData<CityInfo> = CityInfoRepository.getInstance().getCityLiveData(StringResolver.decode(""))
    /**
     * Kept in a field so that the same instance passed to observe can later be passed to
     * removeObserver, since a new instance would not match.
     */
    @JvmField
    var cityObserver: Observer<CityInfo> = CityInfoObserver(this)
    /**
     * Created directly rather than through a ViewModelProvider, so it is not retained across
     * configuration changes.
     */
    @JvmField
    val weatherViewModel = AppCityWeatherViewModelV2()

    override fun initData() {
        // Runs the shared DelayedTask instance once, 500 ms after initData is called.
        Scheduler.postDelayed(DelayedTask.INSTANCE, 500L)
    }

    override fun initListeners() {
        // With this activity as lifecycle owner, LiveData delivers values only while the screen is
        // at least started.
        cityLiveData.observe(this, cityObserver
        )
        EventTracker.register(this, false)
        binding.tvLocation.setOnClickListener(LocationClickListener(this))
        binding.locationWeatherLayout2.setOnClickListener(WeatherClickListener(this))
        binding.ivClose.setOnClickListener(CompareWeatherClickListener(this))
        binding.tvClose.setOnClickListener(CloseClickListener(this))
        binding.tvSave.setOnClickListener(NameClickListener(this))
        EventTracker.track(StringResolver.decode(""), StringResolver.decode(""), StringResolver.decode(""), StringResolver.decode(""), StringResolver.decode(""))
    }

    public override fun inflateBinding(inflater: LayoutInflater): ActivityCompareWeatherBinding {
        val viewBinding = findViews(inflater)
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return viewBinding
    }

    fun findViews(inflater: LayoutInflater): ActivityCompareWeatherBinding {
        val viewBinding = ActivityCompareWeatherBinding.inflate(inflater)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return viewBinding
    }

    override fun finish() {
        // The result must be set before super.finish() for the caller to receive 2005.
        setResult(2005)
        super.finish()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * super is not called, so pressing Back leaves this screen open.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    override fun onDestroy() {
        cityLiveData.removeObserver(cityObserver)
        super.onDestroy()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /** Exposes the inherited binding to the weather callbacks. */
    fun compareBinding(): ActivityCompareWeatherBinding = binding

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
