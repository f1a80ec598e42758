/*
 * Runs the weather and lunar-calendar widget providers and HomeReceiver under Robolectric. The
 * widget tests place widgets through the shadow AppWidgetManager and read the views the providers
 * produced. The receiver tests call HomeReceiver.onReceive directly and read the outcome through
 * WidgetPrefs and WidgetManager, which share one preferences file. Preferences start empty in
 * every test, so privacy consent and brand are set inside the test that needs them.
 */
package cn.dallanor.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.deserte.deem.AppRunner;
import com.deserte.deem.R;
import com.nlf.calendar.Lunar;
import com.obraren.database.bean.CityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Date;
import java.util.List;

import cn.dallanor.widget.receiver.HomeReceiver;
import cn.dallanor.widget.receiver.WidgetReceiver;
import cn.dallanor.widget.widgetprovider.LunarCalendar2x3;
import cn.dallanor.widget.widgetprovider.WeatherPin4x2;
import cn.dallanor.widget.widgetprovider.WeatherPin4x2Timer;
import unnamed.CityRepository;
import unnamed.Settings;
import unnamed.PreferenceStore;
import unnamed.WidgetManager;
import unnamed.WidgetPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home-screen widgets, their refresh, and the home receiver's daily prompt counters. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void placedWidgetsShowTheCityTheDateAndTheLunarDateAndATapOpensTheApp() {
        CityInfo city = new CityInfo();
        city.setCityCode("101010100");
        city.setName__cn("Beijing");
        CityRepository.open(AppRunner.app()).saveFirst(city);
        AppWidgetManager manager = AppWidgetManager.getInstance(AppRunner.app());
        // Both widgets are expected to show this text for today: the lunar month in Chinese, the
        // character 月, then the lunar day in Chinese.
        String lunar = Lunar.fromDate(new Date()).getMonthInChinese() + "月" + Lunar.fromDate(new Date()).getDayInChinese();

        // createWidget gives the provider a new widget id to update, and getViewFor returns the
        // views it set, so the checks read the provider's real output.
        int weather = shadowOf(manager).createWidget(WeatherPin4x2.class, R.layout.widget_weather_pin);
        View weatherView = shadowOf(manager).getViewFor(weather);
        assertEquals("Beijing", text(weatherView, R.id.widget_city));
        assertEquals(lunar, text(weatherView, R.id.widget_lunar));

        int calendar = shadowOf(manager).createWidget(LunarCalendar2x3.class, R.layout.widget_calendar);
        View calendarView = shadowOf(manager).getViewFor(calendar);
        assertEquals(lunar, text(calendarView, R.id.widget_lunar));
        // Only non-emptiness is checked here, because the text in this field changes with the
        // date.
        assertFalse(text(calendarView, R.id.widget_term).isEmpty());

        // The click fires the root's pending intent, and the started activity is recorded on the
        // application's shadow.
        calendarView.findViewById(R.id.widget_root).performClick();
        Intent opened = shadowOf(AppRunner.app()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("com.quavafen.template.module.launch.LaunchActivity", opened.getComponent().getClassName());
    }

    @Test
    public void theRefreshAsksOnlyProvidersWithPlacedWidgets() {
        AppWidgetManager manager = AppWidgetManager.getInstance(AppRunner.app());
        int id = shadowOf(manager).createWidget(WeatherPin4x2Timer.class, R.layout.widget_weather_timer);
        // Only WeatherPin4x2Timer has a placed widget. A broadcast to any provider without widgets
        // would add a second intent and fail the size check.
        WidgetReceiver.refresh(AppRunner.app());
        List<Intent> sent = shadowOf(AppRunner.app()).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, sent.get(0).getAction());
        assertEquals(WeatherPin4x2Timer.class.getName(), sent.get(0).getComponent().getClassName());
        // The update must carry the id that createWidget returned, so the provider redraws that
        // widget.
        assertEquals(id, sent.get(0).getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)[0]);
    }

    /** The home broadcast: action and source token as the app's decoders give them (""). */
    private static Intent home() {
        // Tests that expect the receiver to ignore a broadcast pass new Intent("") without this
        // extra instead.
        return new Intent("").putExtra(HomeReceiver.EXTRA_SOURCE, HomeReceiver.EXPECTED_TOKEN);
    }

    @Test
    public void theHomeReceiverPromptsOncePerDayOnOppoAndLocksFurtherPrompts() {
        // The brand fields are static final, so they are set by reflection; with the default brand
        // the last test shows no prompt is raised.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "OPPO");
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "OPPO");
        // Without this consent the receiver counts nothing, as the last test checks.
        PreferenceStore.putBoolean(Settings.KEY_PRIVACY_ACCEPTED, true);
        new HomeReceiver().onReceive(AppRunner.app(), home());
        // The first broadcast uses entry A once, sets state 4, and through WidgetManager.setState
        // also sets the lock.
        assertEquals(1, WidgetPrefs.getCountA(AppRunner.app()));
        assertTrue(WidgetManager.getState(AppRunner.app(), WidgetManager.STATE_HOME_PROMPT));
        assertTrue(WidgetPrefs.isLocked(AppRunner.app()));

        // Clearing state 4 also lifts the lock, so whatever blocks the second prompt can only be
        // the day's count for entry A.
        WidgetManager.setState(AppRunner.app(), WidgetManager.STATE_HOME_PROMPT, false);
        new HomeReceiver().onReceive(AppRunner.app(), home());
        // the day's entry A was used: no second prompt
        assertFalse(WidgetManager.getState(AppRunner.app(), WidgetManager.STATE_HOME_PROMPT));
    }

    @Test
    public void theHomeReceiverCountsNothingForOtherSendersOrBrands() {
        // This intent has no source extra, so it must leave count A at 0.
        new HomeReceiver().onReceive(AppRunner.app(), new Intent(""));
        assertEquals(0, WidgetPrefs.getCountA(AppRunner.app()));
        // not before the user has accepted the privacy terms
        new HomeReceiver().onReceive(AppRunner.app(), home());
        assertEquals(0, WidgetPrefs.getCountA(AppRunner.app()));
        PreferenceStore.putBoolean(Settings.KEY_PRIVACY_ACCEPTED, true);
        new HomeReceiver().onReceive(AppRunner.app(), home());
        // The same intent counts once consent is given.
        assertEquals(1, WidgetPrefs.getCountA(AppRunner.app()));
        // not an OPPO or Huawei phone: counted, but no prompt
        assertFalse(WidgetManager.getState(AppRunner.app(), WidgetManager.STATE_HOME_PROMPT));
    }
}
