/*
 * Builds the RemoteViews for the app's widget providers. calendar and weather fill one layout's
 * texts for a given day, using the lunar calendar library and the city store, and opensApp adds
 * the tap that starts the launcher. update then pushes the views to AppWidgetManager. Nothing is
 * cached, so each update rebuilds everything.
 */
package cn.dallanor.widget.widgetprovider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.deserte.deem.R;
import com.nlf.calendar.JieQi;
import com.nlf.calendar.Lunar;
import com.obraren.database.bean.CityInfo;
import com.quavafen.template.module.launch.LaunchActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.CityRepository;

/** What the app's widgets show: the date, the lunar date and solar term of the day, the user's first city; a tap opens the app. */
final class WidgetViews {

    private WidgetViews() {
    }

    /**
     * Joins the lunar month text, the character 月 and the lunar day text, with no separator before
     * the day.
     */
    static String lunarDate(Date day) {
        Lunar lunar = Lunar.fromDate(day);
        return lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }

    /** Today's solar term, else the next one with its date. */
    static String solarTerm(Date day) {
        Lunar lunar = Lunar.fromDate(day);
        // getJieQi gives empty text on a day that is not a term, so both null and empty fall
        // through to the next term.
        String today = lunar.getJieQi();
        if (today != null && !today.isEmpty()) {
            return today;
        }
        JieQi next = lunar.getNextJieQi();
        // The next term is shown as its name, a space and its date in year-month-day form; with no
        // next term the text is empty.
        return next == null ? "" : next.getName() + " " + next.getSolar().toYmd();
    }

    static String cityName(Context context) {
        CityInfo city = CityRepository.open(context).firstCity();
        String name = city == null ? null : city.getName__cn();
        // Falls back to the widget_no_city string when no city is stored or its Chinese name is
        // null or empty.
        return name == null || name.isEmpty() ? context.getString(R.string.widget_no_city) : name;
    }

    /** The calendar widgets (lunar calendar 2x3, solar terms 4x3). */
    static RemoteViews calendar(Context context, Date day) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_calendar);
        views.setTextViewText(R.id.widget_day, new SimpleDateFormat("d", Locale.getDefault()).format(day));
        views.setTextViewText(R.id.widget_date, new SimpleDateFormat("yyyy-MM-dd EEE", Locale.getDefault()).format(day));
        views.setTextViewText(R.id.widget_lunar, lunarDate(day));
        views.setTextViewText(R.id.widget_term, solarTerm(day));
        return opensApp(context, views);
    }

    /** The weather widgets (4x2, and 4x2 with a clock). */
    static RemoteViews weather(Context context, int layout, Date day) {
        RemoteViews views = new RemoteViews(context.getPackageName(), layout);
        views.setTextViewText(R.id.widget_city, cityName(context));
        views.setTextViewText(R.id.widget_date, new SimpleDateFormat("MM-dd EEE", Locale.getDefault()).format(day));
        views.setTextViewText(R.id.widget_lunar, lunarDate(day));
        return opensApp(context, views);
    }

    private static RemoteViews opensApp(Context context, RemoteViews views) {
        // Request code 0 with FLAG_UPDATE_CURRENT makes every widget share one PendingIntent.
        // Newer platform releases require a mutability flag, and nothing is filled into this
        // intent later.
        Intent open = new Intent(context, LaunchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        views.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return views;
    }

    static void update(AppWidgetManager manager, int[] ids, RemoteViews views) {
        // Nothing is sent for a null or empty id array; otherwise every id gets the same views.
        if (ids != null && ids.length > 0) {
            manager.updateAppWidget(ids, views);
        }
    }
}
