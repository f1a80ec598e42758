package com.obraren.weather.model.bean;

/** One city of the weather ranking: its name and the value it is ranked by (a temperature, in degrees). */
public class WeatherRankBean {
    private String cityName;
    private int value;
    private String weatherDesc;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getWeatherDesc() {
        return weatherDesc;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }
}
