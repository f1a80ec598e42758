/*
 * One city's page in the weather pager. newInstance packs the city code, name and page index into
 * the arguments, and onAttach unpacks them. initViews binds the views once and creates the view
 * model, whose pageLiveData is observed by CityWeatherObserver. It also starts a one-minute
 * interval delivered on the main thread to WeatherRefreshConsumer and registers on EventBus.
 * loadWeather, which runs on first show and on each RefreshEvent, shows progress and asks the view
 * model for the city's weather. onDestroy marks the page released, stops the interval and
 * unregisters from EventBus.
 */
package com.obraren.weather.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tools.arouter.IModuleWidgetService;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.CityInfoBean;
import com.obraren.weather.view.WeatherRefreshLayout;
import com.obraren.weather.viewmodel.CityWeatherViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.CityWeatherContentHelper;
import unnamed.CityWeatherObserver;
import unnamed.RefreshEvent;
import unnamed.WeatherRefreshConsumer;

/**
 * One city's page of the weather pager: loads the city's weather page from the server when the page is first shown
 * (and again on a {@link RefreshEvent}) and shows it as a list of cards (now, the next 24 hours).
 */
public class CityWeatherFragment extends LayoutBaseFragment {
    public static final String TAG = "CityWeatherFragment";
    /**
     * These Bundle keys are shared by newInstance and onAttach; renaming one on only one side
     * leaves the fields unset.
     */
    private static final String ARG_CITY_CODE = "cityCode";
    private static final String ARG_CITY_NAME = "cityName";
    private static final String ARG_PAGE_INDEX = "pageIndex";
    /** How often the page checks whether its weather is due for a reload. */
    private static final long REFRESH_CHECK_MINUTES = 1;

    public String cityCode;
    public String cityName;
    public int pageIndex;

    /**
     * True between onAttach and onDetach.
     */
    public boolean isAttached;
    public boolean dataLoaded;
    public boolean newsEnabled;
    public boolean delayTaskEnabled = true;
    public boolean lastItemVisible;
    public int currentPosition;

    public WeatherRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayoutManager linearLayoutManager;
    public View loadingView;
    public View weatherBackground;
    public TextView weatherSummaryView;

    public CityWeatherViewModel cityWeatherViewModel;
    public CityWeatherContentHelper contentHelper;
    public WPageDataBean lastPageData;
    /** The weather that the summary's dialog shows (CityWeatherClickListener). */
    public WPageDataBean dialogData;
    public String temperatureText;
    public String weatherType;
    public String weatherDesc;
    public IModuleWidgetService widgetService;

    /**
     * Set in onDestroy; isReleased lets callers tell that the page is gone.
     */
    private boolean released;
    private Disposable refreshDisposable;

    /**
     * The city travels in the arguments Bundle, which the fragment keeps when the system
     * re-creates it, whereas a constructor parameter would be lost.
     */
    public static CityWeatherFragment newInstance(CityInfoBean city, int pageIndex) {
        CityWeatherFragment fragment = new CityWeatherFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CITY_CODE, city.getCitycode());
        args.putString(ARG_CITY_NAME, city.getNamecn());
        args.putInt(ARG_PAGE_INDEX, pageIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isAttached = true;
        Bundle args = getArguments();
        // Without arguments, cityCode stays null and loadWeather then does nothing.
        if (args != null) {
            cityCode = args.getString(ARG_CITY_CODE);
            cityName = args.getString(ARG_CITY_NAME);
            pageIndex = args.getInt(ARG_PAGE_INDEX);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isAttached = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_weather;
    }

    @Override
    public void initViews() {
        // Returning early once contentHelper exists means the listeners, observer, interval and
        // EventBus registration are set up only once per fragment instance.
        if (contentHelper != null) {
            return;
        }
        refreshLayout = rootView.findViewById(R.id.city_refresh_layout);
        recyclerView = rootView.findViewById(R.id.city_weather_list);
        loadingView = rootView.findViewById(R.id.city_weather_loading);
        weatherBackground = rootView.findViewById(R.id.city_weather_bg);
        weatherSummaryView = rootView.findViewById(R.id.city_weather_summary);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnItemTouchListener(new unnamed.NewsHolderTouchInterceptor(this));
        weatherSummaryView.setOnClickListener(new unnamed.CityWeatherClickListener(this));
        contentHelper = new CityWeatherContentHelper(recyclerView);

        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes along with the fragment.
        cityWeatherViewModel = new ViewModelProvider(this).get(CityWeatherViewModel.class);
        // With the fragment as lifecycle owner, page updates are delivered only while the fragment
        // is at least started.
        cityWeatherViewModel.pageLiveData.observe(this, new CityWeatherObserver(this));
        widgetService = ARouter.getInstance().navigation(IModuleWidgetService.class);

        Handler main = new Handler(Looper.getMainLooper());
        // Schedulers.from turns Handler.post into an executor, so every tick is handled on the
        // main thread.
        Scheduler mainScheduler = Schedulers.from(main::post);
        // The first tick comes after one minute and then one every minute. For example, a page set
        // up at t=0 ticks at 1, 2 and 3 minutes until onDestroy disposes it.
        refreshDisposable = Observable.interval(REFRESH_CHECK_MINUTES, REFRESH_CHECK_MINUTES, TimeUnit.MINUTES)
                .observeOn(mainScheduler)
                .subscribe(new WeatherRefreshConsumer(this));
        // The check avoids EventBus rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** The page is shown the first time: load its weather. */
    @Override
    public void onFragmentShown() {
        loadWeather();
    }

    /** The pager turned to this page. */
    public void onCityPageSelected() {
        // A page that has already loaded data is left alone when selected again.
        if (!dataLoaded) {
            onFragmentVisible();
        }
    }

    public void loadWeather() {
        // Nothing loads before initViews has created the view model, or when no city code arrived.
        if (cityWeatherViewModel == null || cityCode == null) {
            return;
        }
        // The full-page loading view appears only before any data exists; later reloads keep the
        // old content and show only the refresh indicator.
        if (loadingView != null && lastPageData == null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        setRefreshing(Boolean.TRUE);
        cityWeatherViewModel.loadWeather(cityCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        loadWeather();
    }

    public void setRefreshing(Boolean refreshing) {
        if (refreshLayout != null) {
            // Boolean.TRUE.equals treats null as false.
            refreshLayout.setRefreshing(Boolean.TRUE.equals(refreshing));
        }
    }

    public boolean isReleased() {
        return released;
    }

    public void dismissLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /** Colours the page after the weather: clear, cloudy, rain, snow and others each have their own. */
    public void applyWeatherType(String type) {
        if (weatherBackground == null) {
            return;
        }
        int color;
        // Matching is by substring on the upper-cased type, so the branch order decides. For
        // example, "THUNDERSTORM" and "RAIN_CLOUD" both get the rain colour, and a null type
        // becomes empty and gets the last colour.
        String t = type == null ? "" : type.toUpperCase();
        if (t.contains("RAIN") || t.contains("STORM")) {
            color = Color.rgb(0x4A, 0x5F, 0x7A);
        } else if (t.contains("SNOW")) {
            color = Color.rgb(0x9F, 0xB8, 0xD0);
        } else if (t.contains("CLOUD") || t.contains("OVERCAST") || t.contains("FOG") || t.contains("HAZE")) {
            color = Color.rgb(0x6E, 0x86, 0xA3);
        } else if (t.contains("CLEAR") || t.contains("SUNNY")) {
            color = Color.rgb(0x3A, 0x8D, 0xDE);
        } else {
            color = Color.rgb(0x55, 0x77, 0x99);
        }
        weatherBackground.setBackgroundColor(color);
    }

    /** Shows the temperature and weather now at the top of the page. */
    public void updateWeatherInfo() {
        // dialogData is updated even when the summary view is missing.
        dialogData = lastPageData;
        if (weatherSummaryView != null) {
            StringBuilder text = new StringBuilder();
            if (temperatureText != null) {
                text.append(temperatureText);
            }
            // The space is added only when there is a description. For example, "23°" with "Sunny"
            // gives "23° Sunny", while "23°" with no description stays "23°".
            if (weatherDesc != null && !weatherDesc.isEmpty()) {
                text.append(' ').append(weatherDesc);
            }
            weatherSummaryView.setText(text.toString());
        }
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public Activity getAttachedActivity() {
        return getActivity();
    }

    /**
     * These static accessors let helper classes read and write this page's fields.
     */
    public static Activity getHostActivity(CityWeatherFragment fragment) {
        return fragment.getActivity();
    }

    public static RecyclerView getRecyclerView(CityWeatherFragment fragment) {
        return fragment.recyclerView;
    }

    public static void setCurrentPosition(CityWeatherFragment fragment, int position) {
        fragment.currentPosition = position;
    }

    public static void setLastItemVisible(CityWeatherFragment fragment, boolean visible) {
        fragment.lastItemVisible = visible;
    }

    /** The weather fragment that holds this page, if any. */
    public WeatherFragment getWeatherFragment() {
        // Null when the page is hosted by anything other than a WeatherFragment.
        Fragment parent = getParentFragment();
        return parent instanceof WeatherFragment ? (WeatherFragment) parent : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        released = true;
        // Disposing stops the minute ticks; otherwise WeatherRefreshConsumer would keep getting
        // them after the page is destroyed.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        // This pairs with the registration in initViews.
        EventBus.getDefault().unregister(this);
    }
}
