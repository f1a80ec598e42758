package com.obraren.weather.smartnotify;

import com.obraren.weather.model.bean.Forecast15DayBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Pair;
import unnamed.CityEntity;
import unnamed.NoticeHelper;

import static org.junit.Assert.assertEquals;

/** The smart-notification rules at their edges. */
@RunWith(RobolectricTestRunner.class)
public class NoticeHelperTest {
    private final CityEntity city = new CityEntity("101190101", "南京", CityEntity.TYPE_ALL);

    private static Forecast15DayBean day(String type, String desc, int min, int max, int aqi) {
        Forecast15DayBean day = new Forecast15DayBean();
        day.setDaytimeWeather(type);
        day.setSkyconDesc(desc);
        day.getTemperature().setMin(min);
        day.getTemperature().setMax(max);
        day.getAqi().setAvgValue(aqi);
        return day;
    }

    @Test
    public void temperatureReminderFromFiveDegreesEitherWayDropFirst() {
        Forecast15DayBean last = day("CLOUDY", "多云", 10, 20, 50);
        // only the highest falls by 5
        assertEquals(new Pair<>("南京降温5°C，注意添衣保暖", true),
                NoticeHelper.temperatureNotice(city, day("CLOUDY", "多云", 10, 15, 50), last));
        // only the lowest rises by 5
        assertEquals(new Pair<>("南京升温5°C，注意防暑", true),
                NoticeHelper.temperatureNotice(city, day("CLOUDY", "多云", 15, 20, 50), last));
        // 4 degrees either way is no reminder
        assertEquals(false, NoticeHelper.temperatureNotice(city, day("CLOUDY", "多云", 6, 24, 50), last).getSecond());
    }

    @Test
    public void rainByTypeOrWordsAndAirAboveOneHundred() {
        assertEquals(true, NoticeHelper.rainNotice(city, day(null, "阵雨", 0, 0, 0)).getSecond());
        assertEquals(new Pair<>("南京有雨，出门记得带伞", true), NoticeHelper.rainNotice(city, day("light_snow", null, 0, 0, 0)));
        assertEquals(new Pair<>("", false), NoticeHelper.rainNotice(city, day("PARTLY_CLOUDY_DAY", "多云", 0, 0, 0)));

        assertEquals(false, NoticeHelper.airNotice(city, day("CLEAR_DAY", "晴", 0, 0, 100)).getSecond());
        assertEquals(new Pair<>("南京空气轻度污染（AQI 101），外出请做好防护", true),
                NoticeHelper.airNotice(city, day("CLEAR_DAY", "晴", 0, 0, 101)));
    }
}
