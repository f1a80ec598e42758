package com.obraren.weather;

import androidx.fragment.app.Fragment;

/**
 * Target of the route /enjoyweather/SummerWeatherAirQualityFragment. The first commit has no code of its own for this
 * page, so it is the plainest fragment.
 */
public class SummerWeatherAirQualityFragment extends Fragment {
}
