package com.obraren.tools.bean;

/** The weather now, as the weather server sends it in a city's page (WPageDataBean.realTimeWeather). */
public class WRealtimeBean {
    /** The weather's code (for example "CLEAR_DAY"), which picks the icon and the background. */
    public String weatherType;
    /** The weather in words. */
    public String weatherCustomDesc;
    /** Degrees Celsius. */
    public int temperature;
    /** Relative humidity in per cent. */
    public int humidity;
    public String windDirection;
    public String windLevel;
    /** "HH:mm". */
    public String sunriseTime;
    public String sunsetTime;

    public String getWeatherType() {
        return weatherType;
    }

    public void setWeatherType(String weatherType) {
        this.weatherType = weatherType;
    }

    public String getWeatherCustomDesc() {
        return weatherCustomDesc;
    }

    public void setWeatherCustomDesc(String weatherCustomDesc) {
        this.weatherCustomDesc = weatherCustomDesc;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getWindLevel() {
        return windLevel;
    }

    public void setWindLevel(String windLevel) {
        this.windLevel = windLevel;
    }

    public String getSunriseTime() {
        return sunriseTime;
    }

    public void setSunriseTime(String sunriseTime) {
        this.sunriseTime = sunriseTime;
    }

    public String getSunsetTime() {
        return sunsetTime;
    }

    public void setSunsetTime(String sunsetTime) {
        this.sunsetTime = sunsetTime;
    }
}
