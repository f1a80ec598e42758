package com.obraren.weather;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Target of the route /enjoyweather/SummerWeatherAirQualityActivity. The first commit has no code of its own for this
 * screen, so it is the plainest screen that opens.
 */
public class SummerWeatherAirQualityActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._blank);
    }
}
