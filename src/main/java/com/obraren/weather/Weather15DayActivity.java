/*
 * Hosts a 15-day weather fragment in an activity opened through the ARouter path on its Route
 * annotation. onCreate first runs EnvironmentCheck.check() and shows a blank layout if it fails.
 * Otherwise it fills an empty city or source from CityInfoProvider, packs the routed fields into a
 * Bundle and passes a new Weather15DayFragment to addFragment. addFragment adds only into an empty
 * container, so a fragment the FragmentManager restored after recreation is kept rather than
 * doubled.
 */
package com.obraren.weather;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.fragment.Weather15DayFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CityInfoProvider;
import unnamed.EnvironmentCheck;
import unnamed.StringResolver;

@Route(path = "/weather/Weather15DayActivity")
public class Weather15DayActivity extends BaseLoadingActivity {
    public static final String LOG_TAG = StringResolver.decode("");

    /**
     * Set by the injector from the Intent; when null or empty, onCreate replaces it with
     * CityInfoProvider.getSource.
     */
    @Autowired
    public String source;

    /**
     * Set by the injector from the Intent; when null or empty, onCreate replaces it with
     * CityInfoProvider.getCity.
     */
    @Autowired
    public String city;

    @Autowired(name = "activityId")
    public String activityId;

    @Autowired(name = "activityEntrance")
    public String activityEntrance;

    /**
     * Stays 0 when the Intent has no such extra; the fragment receives this value plus one.
     */
    @Autowired
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On failure the activity shows a blank layout and returns before any field is read or any
        // fragment is created.
        if (!EnvironmentCheck.check()) {
            setContentView(com.tools.base.R.layout._blank);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        // The layout is set first so that the container id used by addFragment exists in the view
        // hierarchy.
        setContentView(R.layout.weather_15day_activity);

        // TextUtils.isEmpty also covers null, so a missing or empty city falls back to the
        // provider.
        if (city == null || TextUtils.isEmpty(city)) {
            city = CityInfoProvider.getCity(this);
        }
        if (source == null || TextUtils.isEmpty(source)) {
            source = CityInfoProvider.getSource(this);
        }

        getClass().getSimpleName();
        StringResolver.decode("");
        StringResolver.decode("");

        final String source = this.source;
        final String city = this.city;

        final String activityId = this.activityId;

        final String activityEntrance = this.activityEntrance;
        // The fragment gets the injected position shifted by one, e.g. 0 becomes 1 and 4 becomes
        // 5.
        int position = this.position + 1;
        Objects.requireNonNull(Weather15DayFragment.Companion);
        // Throws if the provider also gave null, so the fragment never receives a null source or
        // city.
        Intrinsics.checkNotNull(source, StringResolver.decode(""));
        Intrinsics.checkNotNull(city, StringResolver.decode(""));
        Fragment weatherFragment = new Weather15DayFragment();
        Bundle arguments = new Bundle();
        arguments.putString(StringResolver.decode(""), source);
        arguments.putString(StringResolver.decode(""), city);
        // activityId and activityEntrance have no fallback and are stored even when null.
        arguments.putString(StringResolver.decode(""), activityId);
        arguments.putString(StringResolver.decode(""), activityEntrance);
        arguments.putBoolean(StringResolver.decode(""), true);
        arguments.putInt(StringResolver.decode(""), position);
        weatherFragment.setArguments(arguments);

        String brand = Build.BRAND;
        if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        addFragment(weatherFragment);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    /**
     * Returns without a transaction when the fragment is attached or the container already holds
     * one. The tag is the fragment's class name. commitAllowingStateLoss lets the add go through
     * after state is saved, but then the add can be lost if the activity is restored.
     */
    public final void addFragment(Fragment fragment) {
        if (fragment.isAdded() || getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }

        String tag = fragment.getClass().getName();

        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, tag).commitAllowingStateLoss();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
