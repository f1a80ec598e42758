package com.obraren.weather.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.CityInfoBean;
import com.obraren.weather.viewmodel.WeatherViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AdCacheManager;
import unnamed.WeatherFragmentClickListener;
import unnamed.WeatherPageChangeListener;

/**
 * The weather tab: a pager with one {@link CityWeatherFragment} for each of the user's cities, under a title bar with
 * the selected city's name, today's date, a dot for each city and the button that adds a city.
 */
public class WeatherFragment extends LayoutBaseFragment {
    /** The request code of the add-city screen; its result reloads the cities. */
    public static final int REQUEST_ADD_CITY = 1002;

    /** The user's cities, in pager order. */
    public static List<CityInfoBean> cityInfos = new ArrayList<>();
    /** The city page shown last (kept across the tab's re-creations). */
    public static int currentPageIndex;

    /** The city pages by city code, in pager order. */
    public LinkedHashMap<String, Fragment> fragmentMap = new LinkedHashMap<>();
    public int selectedIndex;
    /** The part of the title bar shown only on the first (current location) page. */
    public View contentView;
    /** The title of the city shown (key of the page colours in AdState.adStates). */
    public String cachedSubtitle;
    /** Whether the pager has been set up once: a later load shows the last city (the one just added). */
    public boolean hasLoaded;
    /** Whether the next load of cities must also refresh the ad cache and the cities' data. */
    public boolean pendingRefresh;
    /** Whether the page's ads have been set up (then an empty city list sends the user to add a city). */
    public boolean adReady;

    private WeatherViewModel viewModel;
    private ViewPager viewPager;
    private View shadowView;
    private TextView cityTitle;
    private TextView dateLabel;
    private TextView emptyView;
    private LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable adRefresh = () -> {
        AdCacheManager.getInstance().refresh();
        adReady = true;
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weather;
    }

    @Override
    public void initViews() {
        if (viewPager != null) {
            return;
        }
        viewPager = rootView.findViewById(R.id.weather_view_pager);
        shadowView = rootView.findViewById(R.id.weather_shadow);
        cityTitle = rootView.findViewById(R.id.weather_city_title);
        dateLabel = rootView.findViewById(R.id.weather_date_label);
        contentView = rootView.findViewById(R.id.weather_content_view);
        indicator = rootView.findViewById(R.id.weather_indicator);
        emptyView = rootView.findViewById(R.id.weather_empty);
        viewPager.addOnPageChangeListener(new WeatherPageChangeListener(this));
        rootView.findViewById(R.id.weather_add_city).setOnClickListener(new WeatherFragmentClickListener(this));
        viewModel = new ViewModelProvider(this).get(WeatherViewModel.class);
        loadCities();
    }

    /** Loads the user's cities and shows a page for each. */
    public void loadCities() {
        viewModel.loadCities(new WeatherPageCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_CITY) {
            pendingRefresh = true;
            loadCities();
        }
    }

    /** Makes a page for each city and shows the city of {@link #currentPageIndex}. */
    public void setupViewPager(List<CityInfoBean> cities) {
        fragmentMap.clear();
        for (int i = 0; i < cities.size(); i++) {
            CityInfoBean city = cities.get(i);
            String key = city.getCitycode() != null ? city.getCitycode() : String.valueOf(i);
            long itemId = key.hashCode() & 0xffffffffL;
            Fragment shown = getChildFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + itemId);
            fragmentMap.put(key, shown != null ? shown : CityWeatherFragment.newInstance(city, i));
        }
        viewPager.setAdapter(new CityPagerAdapter(getChildFragmentManager(), new ArrayList<>(fragmentMap.keySet())));
        int index = Math.max(0, Math.min(currentPageIndex, cities.size() - 1));
        currentPageIndex = index;
        selectedIndex = index;
        viewPager.setCurrentItem(index);
        contentView.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        updateTabSelection(index);
        hasLoaded = true;
    }

    /** Shows the name of the city at the index and marks its dot. */
    public void updateTabSelection(int index) {
        if (index < 0 || index >= cityInfos.size()) {
            return;
        }
        CityInfoBean city = cityInfos.get(index);
        cachedSubtitle = city.getNamecn();
        cityTitle.setText(city.getNamecn());
        indicator.removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < cityInfos.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(i == index ? R.drawable.weather_indicator_on : R.drawable.weather_indicator_off);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = size;
            indicator.addView(dot, params);
        }
    }

    /** Title colours: light over a dark page, dark otherwise. */
    public void updateCityColors(boolean dark) {
        int color = dark ? Color.WHITE : Color.rgb(0x22, 0x22, 0x22);
        cityTitle.setTextColor(color);
        dateLabel.setTextColor(color);
    }

    public void showDateLabel(String label) {
        dateLabel.setText(label);
    }

    /** Refreshes the page's ad cache after the delay (milliseconds). */
    public void scheduleAdRefresh(long delayMillis) {
        handler.removeCallbacks(adRefresh);
        handler.postDelayed(adRefresh, delayMillis);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(adRefresh);
    }

    public static WeatherViewModel getViewModel(WeatherFragment fragment) {
        return fragment.viewModel;
    }

    /** Hides the pager and shows the empty notice (no city), or the other way round. */
    public static void setFragmentHidden(WeatherFragment fragment, boolean hidden) {
        fragment.viewPager.setVisibility(hidden ? View.GONE : View.VISIBLE);
        fragment.emptyView.setVisibility(hidden ? View.VISIBLE : View.GONE);
    }

    public static void setPendingRefresh(WeatherFragment fragment, boolean pending) {
        fragment.pendingRefresh = pending;
    }

    public static ViewPager getViewPager(WeatherFragment fragment) {
        return fragment.viewPager;
    }

    public static int getSelectedIndex(WeatherFragment fragment) {
        return fragment.selectedIndex;
    }

    public static View getShadowView(WeatherFragment fragment) {
        return fragment.shadowView;
    }

    /** The city page at the position, or null. */
    public static Fragment getFragmentAt(WeatherFragment fragment, int position) {
        if (position < 0 || position >= fragment.fragmentMap.size()) {
            return null;
        }
        return new ArrayList<>(fragment.fragmentMap.values()).get(position);
    }

    /** The city pages; each is known by its city code, so that a new list of cities makes new pages. */
    private final class CityPagerAdapter extends FragmentPagerAdapter {
        private final List<String> keys;

        CityPagerAdapter(FragmentManager fm, List<String> keys) {
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.keys = keys;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentMap.get(keys.get(position));
        }

        @Override
        public long getItemId(int position) {
            return keys.get(position).hashCode() & 0xffffffffL;
        }

        @Override
        public int getCount() {
            return keys.size();
        }
    }
}
