package com.obraren.tools.bean;

import java.util.List;

/**
 * One city's weather page as the weather server sends it: the weather now, the 15-day forecast and its summary,
 * the next 24 hours' outlook, the rain radar of the next 2 hours and the air quality.
 */
public class WPageDataBean {
    public WRealtimeBean realTimeWeather;
    public Forecast15DayWeathers forecast15DayWeathers;
    public Weather15Summary weather15Summary;
    public Forecast24HourWeather forecast24HourWeather;
    /** Rain intensity over the next 2 hours, one value a step (0 = none). */
    public List<Double> radarWeatherBy2Hours;
    public AirQuality airQuality;
    /** The weather warnings in force for the city (home realtime card). */
    public List<WEarlyWarningBean> earlyWarnings;

    public WRealtimeBean getRealTimeWeather() {
        return realTimeWeather;
    }

    public void setRealTimeWeather(WRealtimeBean realTimeWeather) {
        this.realTimeWeather = realTimeWeather;
    }

    public Forecast15DayWeathers getForecast15DayWeathers() {
        return forecast15DayWeathers;
    }

    public void setForecast15DayWeathers(Forecast15DayWeathers forecast15DayWeathers) {
        this.forecast15DayWeathers = forecast15DayWeathers;
    }

    public Weather15Summary getWeather15Summary() {
        return weather15Summary;
    }

    public void setWeather15Summary(Weather15Summary weather15Summary) {
        this.weather15Summary = weather15Summary;
    }

    public Forecast24HourWeather getForecast24HourWeather() {
        return forecast24HourWeather;
    }

    public void setForecast24HourWeather(Forecast24HourWeather forecast24HourWeather) {
        this.forecast24HourWeather = forecast24HourWeather;
    }

    public List<Double> getRadarWeatherBy2Hours() {
        return radarWeatherBy2Hours;
    }

    public void setRadarWeatherBy2Hours(List<Double> radarWeatherBy2Hours) {
        this.radarWeatherBy2Hours = radarWeatherBy2Hours;
    }

    public AirQuality getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(AirQuality airQuality) {
        this.airQuality = airQuality;
    }

    /** The 15-day forecast: yesterday first, then today (index 1), tomorrow (index 2), ... */
    public static class Forecast15DayWeathers {
        public List<WForecast15DayBean> forecast15DayWeathers;

        public List<WForecast15DayBean> getForecast15DayWeathers() {
            return forecast15DayWeathers;
        }

        public void setForecast15DayWeathers(List<WForecast15DayBean> forecast15DayWeathers) {
            this.forecast15DayWeathers = forecast15DayWeathers;
        }
    }

    /** The summary of the 15 days: the coming days and, picked out, today, tomorrow and the day after. */
    public static class Weather15Summary {
        public List<Day> days;
        public Day today;
        public Day tomorrow;
        public Day afterTomorrow;

        public List<Day> getDays() {
            return days;
        }

        public void setDays(List<Day> days) {
            this.days = days;
        }

        public Day getToday() {
            return today;
        }

        public void setToday(Day today) {
            this.today = today;
        }

        public Day getTomorrow() {
            return tomorrow;
        }

        public void setTomorrow(Day tomorrow) {
            this.tomorrow = tomorrow;
        }

        public Day getAfterTomorrow() {
            return afterTomorrow;
        }

        public void setAfterTomorrow(Day afterTomorrow) {
            this.afterTomorrow = afterTomorrow;
        }
    }

    /** One day of the summary: its date, its label (for example "周一") and its temperature. */
    public static class Day {
        /** "yyyy-MM-dd". */
        public String date;
        public String text;
        /** Degrees Celsius. */
        public int degree;

        /** The day's date, "yyyy-MM-dd". */
        public String dateString() {
            return date;
        }

        /** The day's label, or its date when it has none. */
        public String displayText() {
            return text == null || text.isEmpty() ? date : text;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getDegree() {
            return degree;
        }

        public void setDegree(int degree) {
            this.degree = degree;
        }
    }

    /** The outlook of the next 24 hours in one sentence. */
    public static class Forecast24HourWeather {
        public String forecastKeypoint;

        public String getForecastKeypoint() {
            return forecastKeypoint;
        }

        public void setForecastKeypoint(String forecastKeypoint) {
            this.forecastKeypoint = forecastKeypoint;
        }

        /** The next 24 hours, hour by hour (home page's 24-hour card). */
        public List<Hour> hours;
    }

    /** One hour of the 24-hour outlook: its time ("HH:mm"), weather and temperature (degrees Celsius). */
    public static class Hour {
        public String time;
        public String weatherDesc;
        public int temperature;
    }

    /** The air quality now: the AQI. */
    public static class AirQuality {
        public int aqi;
        /** The pollutants measured (air-quality page). */
        public List<WGasBean> gases;
        /** The city's place among the country's cities by AQI, as text (air-quality page). */
        public String rank;

        public int getAqi() {
            return aqi;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }
    }
}
