package com.obraren.tools.bean;

/** One day of the 15-day forecast in a city's weather page. */
public class WForecast15DayBean {
    /** The day, "yyyy-MM-dd". */
    public String date;
    public String dayWeatherType;
    public String dayWeatherCustomDesc;
    public String nightWeatherCustomDesc;
    public Temperature temperature;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDayWeatherType() {
        return dayWeatherType;
    }

    public void setDayWeatherType(String dayWeatherType) {
        this.dayWeatherType = dayWeatherType;
    }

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

    public Temperature getTemperature() {
        return temperature;
    }

    public void setTemperature(Temperature temperature) {
        this.temperature = temperature;
    }

    /** Sunrise and sunset, "HH:mm" (h11, for the voice broadcast's time of day). */
    public String sunriseTime;
    public String sunsetTime;
    public String nightWeatherType;
    /** The day's air quality. */
    public Aqi aqi;

    public String getSunriseTime() {
        return sunriseTime;
    }

    public String getSunsetTime() {
        return sunsetTime;
    }

    public String getNightWeatherType() {
        return nightWeatherType;
    }

    public Aqi getAqi() {
        return aqi;
    }

    /** The day's air quality: its average AQI. */
    public static class Aqi {
        public int avgValue;

        public int getAvgValue() {
            return avgValue;
        }
    }

    /** The day's lowest and highest temperature, degrees Celsius. */
    public static class Temperature {
        public int min;
        public int max;

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }
}
