/*
 * Shows one place's weather from intent extras: the name as title, a realtime line and a
 * day-by-day list. onCreate wires the views and an adapter that reads the shared days list, then
 * asks ModuleRegistry for the weather of the code. Both callbacks go through show, which refills
 * days and the header, and then tell the adapter the whole set changed. The day rows reuse
 * Weather15DayFragment's holder and item layout.
 */
package com.obraren.weather.tour;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.fragment.Weather15DayFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityInfoProvider;
import unnamed.ModuleRegistry;
import unnamed.StringResolver;

/** The weather of a tour place (opened from the scenic-spot search): now, and its coming days. */
public class TourWeatherAct extends AppCompatActivity {
    /**
     * Intent extra keys: callers put the place code and name under these before starting the
     * activity.
     */
    public static final String KEY_CODE = StringResolver.resolve("");
    public static final String KEY_NAME = StringResolver.resolve("");

    public TextView titleView;
    public TextView nowView;
    public TextView stateView;
    /**
     * Backs the adapter directly, so every change must be followed by notifyDataSetChanged, as
     * both callbacks do after show.
     */
    public final List<WForecast15DayBean> days = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tour_weather_activity);
        titleView = findViewById(R.id.tour_title);
        nowView = findViewById(R.id.tour_now);
        stateView = findViewById(R.id.tour_state);
        findViewById(R.id.tour_back).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.tour_days);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps no data of its own. Its count and bound rows are read from days at the
        // time of each call.
        recycler.setAdapter(new RecyclerView.Adapter<Weather15DayFragment.DayHolder>() {
            @Override
            public Weather15DayFragment.DayHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                return new Weather15DayFragment.DayHolder(getLayoutInflater().inflate(R.layout.weather_15day_item, parent, false));
            }

            @Override
            public void onBindViewHolder(Weather15DayFragment.DayHolder holder, int position) {
                holder.bind(days.get(position));
            }

            @Override
            public int getItemCount() {
                return days.size();
            }
        });

        String code = getIntent().getStringExtra(KEY_CODE);
        String name = getIntent().getStringExtra(KEY_NAME);
        // When no name extra was passed, the title is left empty.
        titleView.setText(name == null ? "" : name);
        ModuleRegistry.getInstance().loadWeather(code, CityInfoProvider.getSource(this), new IResponse<WPageDataBean>() {
            @Override
            public void onSuccess(WPageDataBean data) {
                show(data, null);
                recycler.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                show(null, msg);
                recycler.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * days is cleared first, so a failure (data null) leaves an empty list. Each nested forecast
     * level is checked on its own, so a page without a forecast still shows its realtime line.
     */
    void show(WPageDataBean data, String error) {
        days.clear();
        if (data != null && data.forecast15DayWeathers != null && data.forecast15DayWeathers.forecast15DayWeathers != null) {
            days.addAll(data.forecast15DayWeathers.forecast15DayWeathers);
        }
        if (data != null && data.realTimeWeather != null) {
            // Example: temperature 23 with description Sunny gives "23° Sunny"; a null description
            // gives "23° ".
            nowView.setText(data.realTimeWeather.temperature + "° "
                    + (data.realTimeWeather.weatherCustomDesc == null ? "" : data.realTimeWeather.weatherCustomDesc));
            nowView.setVisibility(View.VISIBLE);
        } else {
            nowView.setVisibility(View.GONE);
        }
        // The state line shows only when no day was loaded, even while the realtime line is
        // visible.
        stateView.setVisibility(days.isEmpty() ? View.VISIBLE : View.GONE);
        stateView.setText(R.string.weather_load_failed);
    }
}
