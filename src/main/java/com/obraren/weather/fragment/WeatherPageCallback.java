package com.obraren.weather.fragment;

import unnamed.PageListener;

/** Hears the user's cities for the weather pager of {@link #fragment}. */
public class WeatherPageCallback extends PageListener {
    public final WeatherFragment fragment;

    public WeatherPageCallback(WeatherFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }
}
