/*
 * Shows an air quality screen for one city in a RecyclerView. onCreate fills an empty cityName or
 * title from CityInfoProvider, binds the action bar, back controls and list, then calls
 * loadAirQuality. loadAirQuality shows a loading dialog, starts a weather request with a
 * WeatherLoadCallback, sets the title and wires the click, touch and scroll listeners. onNewIntent
 * re-injects the extras from the new intent and loads again, while pause and resume are passed on
 * to the adapter.
 */
package com.obraren.weather;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.common.view.CommonActionBar;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.adapter.AirQualityAdapter;

import java.util.Objects;

import unnamed.AppContextHolder;
import unnamed.AirQualityBackClickListener;
import unnamed.AirQualityTouchListener;
import unnamed.CityInfoProvider;
import unnamed.EnvironmentCheck;
import unnamed.EventTracker;
import unnamed.LayoutPostRunnable;
import unnamed.ModuleRegistry;
import unnamed.RecyclerScrollListener;
import unnamed.StringResolver;
import unnamed.WeatherLoadCallback;

@Route(path = "/weather/AirQualityActivity")
public class AirQualityActivity extends BaseLoadingActivity {

    @Autowired
    public String title;

    @Autowired
    public String cityName;

    /**
     * Starts empty and is handed to the adapter when it is built, so assigning a new value later
     * does not reach an adapter that already exists.
     */
    public String cityKey = "";

    public CommonActionBar actionBar;
    public ImageView backButton;
    public View titleBarUnderLine;

    public RecyclerView recyclerView;
    public AirQualityAdapter adapter;

    public RelativeLayout rlBack;
    public TextView backText;
    public int pageIndex;
    public static final String EMPTY_KEY = StringResolver.resolve("");
    /**
     * Written through passLoadedFlag, which also returns the value it stored.
     */
    public boolean hasLoaded = false;


    public NewsLinearLayoutManager layoutManager;

    public static boolean passLoadedFlag(AirQualityActivity activity, boolean loaded) {
        Objects.requireNonNull(activity);
        activity.hasLoaded = loaded;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return loaded;
    }

    public static RecyclerView getRecyclerView(AirQualityActivity activity) {
        RecyclerView view = activity.recyclerView;
        for (int i = 0; i < 10; i++) {}
        return view;
    }

    public static ImageView getBackButtonView(AirQualityActivity activity) {
        ImageView view = activity.backButton;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return view;
    }

    public static TextView getBackText(AirQualityActivity activity) {
        TextView view = activity.backText;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return view;
    }

    public static RelativeLayout getRlBack(AirQualityActivity activity) {
        RelativeLayout layout = activity.rlBack;
        for (int i = 0; i < 10; i++) {}
        return layout;
    }

    public static CommonActionBar getCommonActionBar(AirQualityActivity activity) {
        CommonActionBar bar = activity.actionBar;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return bar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On this early return no views or adapter are created, which is why onPause and onResume
        // check the adapter for null.
        if (EnvironmentCheck.check() == false) {
            setContentView(com.tools.base.R.layout._blank);
            for (int i = 0; i < 10; i++) {}
            return;
        }

        setContentView(R.layout.weather_air_quality_activity);

        getClass().getSimpleName();
        StringResolver.resolve("");
        StringResolver.resolve("");
        String cityName = this.cityName;

        // An extra that is missing or empty is replaced by the city name from CityInfoProvider,
        // and the same rule applies to the title below.
        if (cityName == null || TextUtils.isEmpty(cityName)) {
            this.cityName = CityInfoProvider.getCityName(this);
        }

        String title = this.title;
        if (title == null || TextUtils.isEmpty(title)) {
            this.title = CityInfoProvider.getCityTitle(this);
        }

        getClass().getSimpleName();
        StringResolver.resolve("");
        StringResolver.resolve("");

        actionBar = findViewById(R.id.actionbar);
        backButton = findViewById(R.id.back_button);
        titleBarUnderLine = findViewById(R.id.title_bar_under_line);

        backButton.setVisibility(View.VISIBLE);
        titleBarUnderLine.setVisibility(View.GONE);

        //设置ActionBar样式
        actionBar.setTitleColor(StringResolver.resolve(""));
        actionBar.applyDefaultStyle();
        actionBar.setUnderLineVisibility(View.GONE);
        actionBar.setTitleColor(StringResolver.resolve(""));
        // This local shadows the backButton field: the field holds the view with id back_button,
        // while this one is the action bar's own back button.
        ImageView backButton = actionBar.getBackButton();
        backButton.setPadding(0, 0, 0, 0);
        backButton.setImageResource(R.drawable.ic_arrow_white);

        // The cast requires the button's parent to be a RelativeLayout, and the margins of 10 are
        // in pixels.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        layoutParams.leftMargin = 10;
        layoutParams.bottomMargin = 10;
        backButton.setLayoutParams(layoutParams);

        recyclerView = findViewById(R.id.air_quality_recycler_view);
        adapter = new AirQualityAdapter(cityKey, getSupportFragmentManager());
        layoutManager = new NewsLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        rlBack = findViewById(R.id.rl_back);
        backText = findViewById(R.id.tv_back);
        // The runnable is queued on the UI thread through rlBack, so it runs after onCreate
        // returns rather than inline.
        rlBack.post(new LayoutPostRunnable(this));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        // This must come after the views above are found, because loadAirQuality uses actionBar,
        // backText and recyclerView.
        loadAirQuality();

        EventTracker.track(StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the old intent, and the injector would
        // read the old extras again.
        setIntent(intent);
        // Because injection keeps the current value when a key is absent, fields left out of the
        // new intent keep their old values before the empty checks below.
        ARouter.getInstance().inject(this);
        String cityName = this.cityName;

        if (cityName == null || TextUtils.isEmpty(cityName)) {
            this.cityName = CityInfoProvider.getCityName(this);
        }

        String title = this.title;
        if (title == null || TextUtils.isEmpty(title)) {
            this.title = CityInfoProvider.getCityTitle(this);
        }
        loadAirQuality();
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            // Forwards the pause to the adapter, which is null only when onCreate returned early.
            adapter.pause();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.resume();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Runs at creation and on every new intent. The loading dialog is shown before the request is
     * made and the title is set right after, without waiting for the callback.
     */
    public final void loadAirQuality() {
        showLoadingDialog();

        ModuleRegistry.getInstance().loadWeather(cityName, StringResolver.resolve(""), new WeatherLoadCallback(this));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        String locateCityName;
        String cityTitle = title;
        // The title becomes the base title plus a space and the suffix when a suffix exists: for
        // example, base "North" with suffix "Park" gives "North Park", and an empty suffix gives
        // just "North".
        String cityTitleExtra = CityInfoProvider.buildTitleSuffix(this, cityTitle);

        if (TextUtils.isEmpty(cityTitleExtra)) {
            locateCityName = cityTitle;
        } else {
            locateCityName = cityTitle + ' ' + cityTitleExtra;
        }

        actionBar.setTitle(locateCityName);

        // The setter replaces any earlier back-button listener, so repeated calls leave only one
        // in place.
        actionBar.setBackButtonOnClickListener(new AirQualityBackClickListener(this));

        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Jumps to the top without animation, then restores the normal header state.
                recyclerView.scrollToPosition(0);
                AppContextHolder.getInstance();
                String locateCityName;
                String cityTitle = title;
                // Builds the same title format as loadAirQuality, but takes its context from
                // AppContextHolder instead of the activity.
                String cityTitleExtra = CityInfoProvider.buildTitleSuffix(AppContextHolder.Holder.INSTANCE.getContext(), cityTitle);

                if (TextUtils.isEmpty(cityTitleExtra)) {
                    locateCityName = cityTitle;
                } else {
                    locateCityName = cityTitle + ' ' + cityTitleExtra;
                }

                actionBar.setTitle(locateCityName);
                EventTracker.trackEvent(StringResolver.resolve(""));
                // Hides the back text and its container and shows the backButton field, which is
                // the view with id back_button because no local variable shadows it here.
                backText.setVisibility(View.GONE);
                rlBack.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                for (int i = 0; i < 10; i++) {}
            }
        });

        // 添加触摸监听
        recyclerView.addOnItemTouchListener(new AirQualityTouchListener(this));

        recyclerView.addOnScrollListener(new RecyclerScrollListener(this));
    }


}
