package com.obraren.tools.bean;

import java.io.Serializable;

/** One day of the 40-day forecast: the day's and the night's weather in words. */
public class W40SubResponseBean implements Serializable {
    private String dayWeatherCustomDesc;
    private String nightWeatherCustomDesc;

    public String getDayWeatherCustomDesc() {
        return dayWeatherCustomDesc;
    }

    public void setDayWeatherCustomDesc(String dayWeatherCustomDesc) {
        this.dayWeatherCustomDesc = dayWeatherCustomDesc;
    }

    public String getNightWeatherCustomDesc() {
        return nightWeatherCustomDesc;
    }

    public void setNightWeatherCustomDesc(String nightWeatherCustomDesc) {
        this.nightWeatherCustomDesc = nightWeatherCustomDesc;
    }
}
