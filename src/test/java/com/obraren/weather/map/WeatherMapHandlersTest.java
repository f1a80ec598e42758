/*
 * Checks handlers on other weather pages, each hosted by a ChinaWeatherMapActivity. The map screen
 * places a marker only for served cities that are usable and lie in China. The map's ad listener
 * hides the progress view when no ad comes and empties the ad container on close. The keep-health
 * card opens a web page for its selected item, and a 40-day row opens the calendar detail for its
 * date.
 */
package com.obraren.weather.map;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.deserte.deem.AppRunner;
import com.deserte.deem.ServedData;
import com.norredex.point.wall.common.activity.CommonWebActivity;
import com.obraren.calendar.CalendarDetailActivity;
import com.obraren.keephealth.holder.KeepHealthBottomHolder;
import com.obraren.weather.ChinaWeatherMapActivity;
import com.obraren.weather.databinding.ActivityChinaWeatherMapBinding;
import com.obraren.weather.fortydays.holder.Weather40DayContentHolder;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.HealthHolderClickListener;
import unnamed.WeatherMapAdListener;

import static com.deserte.deem.AppRunner.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Other weather pages' handlers: the China weather map, its ad, the keep-health card and the 40-day list. */
@RunWith(RobolectricTestRunner.class)
public class WeatherMapHandlersTest {
    @Rule
    public ServedData data = new ServedData();

    @Test
    public void theMapScreenMarksTheServersCitiesInChina() throws Exception {
        // the cities' path is hidden (""): the server answers it from .json
        data.answer("", "{\"code\":200,\"msg\":\"\",\"data\":[{\"name__cn\":\"武汉\",\"latitude\":\"30.5\","
                + "\"longitude\":\"114.3\"},{\"name__cn\":\"?\",\"latitude\":\"x\"},"
                + "{\"name__cn\":\"东京\",\"latitude\":\"35.7\",\"longitude\":\"139.7\"}]}");
        ChinaWeatherMapActivity activity = (ChinaWeatherMapActivity) new AppRunner()
                .launch(new Intent(AppRunner.app(), ChinaWeatherMapActivity.class));
        ActivityChinaWeatherMapBinding views = (ActivityChinaWeatherMapBinding) activity.getBinding();
        // Markers are added asynchronously, so the test waits for the first one and then checks
        // that no others arrived.
        await(() -> !activity.aMap.getMapScreenMarkers().isEmpty());
        assertEquals(1, activity.aMap.getMapScreenMarkers().size());
        assertEquals(114.3, activity.aMap.getMapScreenMarkers().get(0).getPosition().longitude, 1e-9);
        assertEquals(View.GONE, views.progressView.getVisibility());
    }

    @Test
    public void unfilledAdHidesTheProgressAndClosingClearsTheContainer() throws Exception {
        ChinaWeatherMapActivity activity = Robolectric.buildActivity(ChinaWeatherMapActivity.class).setup().get();
        ActivityChinaWeatherMapBinding views = (ActivityChinaWeatherMapBinding) activity.getBinding();
        // A real AdWorker with the listener under test attached. The test expects the progress
        // view to go once loading ends without an ad.
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("map"), new AdWorkerParams());
        WeatherMapAdListener listener = new WeatherMapAdListener(activity, "map", worker);
        worker.setAdListener(listener);
        worker.load();
        await(() -> views.progressView.getVisibility() == View.GONE);
        assertEquals(View.GONE, views.progressView.getVisibility());

        // A child is added first so that closing the ad has something to remove.
        views.adContainer.addView(new View(activity));
        listener.onAdClosed();
        assertEquals(0, views.adContainer.getChildCount());
        assertEquals(View.GONE, views.adContainer.getVisibility());
    }

    @Test
    public void healthItemOpensItsPage() {
        ChinaWeatherMapActivity host = Robolectric.buildActivity(ChinaWeatherMapActivity.class).setup().get();
        KeepHealthBottomHolder holder = new KeepHealthBottomHolder(new View(host));
        // Two items, with selectedIndex 1 choosing "42". The URL is the prefix plus the item's id:
        // "/health/" + "42" gives "/health/42".
        holder.items.add(new KeepHealthBottomHolder.Item("7"));
        holder.items.add(new KeepHealthBottomHolder.Item("42"));
        holder.selectedIndex = 1;
        new HealthHolderClickListener(holder, "/health/").onClick(holder.itemView);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CommonWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("/health/42", started.getStringExtra("url"));
    }

    @Test
    public void fortyDayRowOpensTheCalendarDetail() {
        ChinaWeatherMapActivity host = Robolectric.buildActivity(ChinaWeatherMapActivity.class).setup().get();
        Weather40DayContentHolder holder = new Weather40DayContentHolder(new TextView(host));
        // Binds the epoch date and a weather text, so the row's click has a date to pass on.
        holder.bind(new java.util.Date(0), "小雨");
        holder.itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CalendarDetailActivity.class.getName(), started.getComponent().getClassName());
        // the extras' keys are hidden strings (all ""): the day's date, put last, is the one that stays
        assertEquals(new java.util.Date(0), started.getSerializableExtra(""));
    }
}
