/*
 * Shows a scenic spot's page. It first shows the name passed in the intent, then loads the spot
 * list through TourMapViewModel. It shows the first entry whose area name equals the passed name
 * or whose city code equals the passed city. show fills the place line, the introduction and one
 * line per forecast day. When no entry matches, only the passed name and an unknown-spot text
 * remain.
 */
package com.obraren.weather.tour;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.obraren.tools.bean.ScenicSpotIndexBean;
import com.obraren.weather.R;

import unnamed.EmptyTextProvider;
import unnamed.StringDecoder;

/** A scenic spot's page: where it is, what it is, and the weather of its coming days. */
public class TourDetailAct extends AppCompatActivity {
    public static final String KEY_NAME = StringDecoder.fileList("");
    public static final String KEY_CITY = StringDecoder.fileList("");

    public TextView nameView;
    public TextView placeView;
    public TextView introView;
    public TextView daysView;
    public ScenicSpotIndexBean.ListBean spot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tour_detail_activity);
        nameView = findViewById(R.id.detail_name);
        placeView = findViewById(R.id.detail_place);
        introView = findViewById(R.id.detail_intro);
        daysView = findViewById(R.id.detail_days);
        findViewById(R.id.detail_back).setOnClickListener(v -> finish());
        // Either extra can be absent; a null one simply takes no part in the match below.
        String name = getIntent().getStringExtra(KEY_NAME);
        String city = getIntent().getStringExtra(KEY_CITY);
        nameView.setText(name == null ? "" : name);
        TourMapViewModel viewModel = new ViewModelProvider(this).get(TourMapViewModel.class);
        viewModel.getCityListLiveData().observe(this, bean -> {
            for (ScenicSpotIndexBean.ListBean item : bean.getList()) {
                // The first entry that matches on either key wins, so an earlier entry with the
                // same city code is taken even when its name differs.
                if ((name != null && name.equals(item.getAreaName())) || (city != null && city.equals(item.getCityCode()))) {
                    show(item);
                    return;
                }
            }
            introView.setText(R.string.tour_spot_unknown);
        });
        // Starts the load whose result the observer above receives.
        viewModel.loadCities(EmptyTextProvider.INSTANCE.getEmptyText(), false);
    }

    void show(ScenicSpotIndexBean.ListBean item) {
        spot = item;
        nameView.setText(item.getAreaName());
        StringBuilder place = new StringBuilder();
        for (String part : new String[]{item.getProvName(), item.getCityName(), item.getDistrictName()}) {
            // Empty parts are skipped, and so is any part already contained in the text: province
            // "Beijing", city "Beijing", district "Chaoyang" give "Beijing Chaoyang". The check is
            // by substring, so a part that only appears inside an earlier one is also dropped.
            if (part != null && !part.isEmpty() && place.indexOf(part) < 0) {
                place.append(place.length() == 0 ? "" : " ").append(part);
            }
        }
        placeView.setText(place);
        introView.setText(item.getIntroduce() == null ? "" : item.getIntroduce());
        StringBuilder days = new StringBuilder();
        if (item.getWeatherDataResponses() != null) {
            for (ScenicSpotIndexBean.ListBean.WeatherDataResponsesBean day : item.getWeatherDataResponses()) {
                // Each day becomes one line such as "Mon  Sunny  3°/12°"; the temperatures are
                // left out when the day has none.
                days.append(day.getDateString() == null ? "" : day.getDateString()).append("  ")
                        .append(day.getDayWeatherCustomDesc() == null ? "" : day.getDayWeatherCustomDesc());
                if (day.getTemperature() != null) {
                    days.append("  ").append(day.getTemperature().getMin()).append("°/").append(day.getTemperature().getMax()).append('°');
                }
                days.append('\n');
            }
        }
        // trim removes the last line's trailing newline; visibility goes by the untrimmed length,
        // so the view is hidden only when there were no days at all.
        daysView.setText(days.toString().trim());
        daysView.setVisibility(days.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
