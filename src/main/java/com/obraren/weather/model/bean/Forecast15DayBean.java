package com.obraren.weather.model.bean;

/**
 * One day of a city's 15-day forecast as the smart-notification rows read it: the day's weather type and
 * description, its air quality and its lowest/highest temperature.
 */
public class Forecast15DayBean {
    /** The day's weather type as the server names it (CLEAR_DAY, LIGHT_RAIN, ...). */
    private String daytimeWeather;
    /** The day's weather in words. */
    private String skyconDesc;
    private AqiBean aqi = new AqiBean();
    private TemperatureBean temperature = new TemperatureBean();

    public String getDaytimeWeather() {
        return daytimeWeather;
    }

    public void setDaytimeWeather(String daytimeWeather) {
        this.daytimeWeather = daytimeWeather;
    }

    public String getSkyconDesc() {
        return skyconDesc;
    }

    public void setSkyconDesc(String skyconDesc) {
        this.skyconDesc = skyconDesc;
    }

    public AqiBean getAqi() {
        return aqi;
    }

    public void setAqi(AqiBean aqi) {
        this.aqi = aqi;
    }

    public TemperatureBean getTemperature() {
        return temperature;
    }

    public void setTemperature(TemperatureBean temperature) {
        this.temperature = temperature;
    }

    /** The day's air quality: its average AQI and the level that names it. */
    public static class AqiBean {
        private int avgValue;
        private String avgDesc;

        public int getAvgValue() {
            return avgValue;
        }

        public void setAvgValue(int avgValue) {
            this.avgValue = avgValue;
        }

        public String getAvgDesc() {
            return avgDesc;
        }

        public void setAvgDesc(String avgDesc) {
            this.avgDesc = avgDesc;
        }
    }

    /** The day's lowest and highest temperature, degrees Celsius. */
    public static class TemperatureBean {
        private int min;
        private int max;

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
