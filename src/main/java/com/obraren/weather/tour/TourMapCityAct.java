package com.obraren.weather.tour;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.weather.R;

/**
 * The tour map, opened from the realtime weather card (MainWeatherRealtimeHolderMapClick). The first commit has no
 * code of its own for this screen (a map needs a device's map SDK), so it is the plainest screen that opens.
 */
public class TourMapCityAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._blank);
    }
}
