package cn.dallanor.widget.widgetprovider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import java.util.Date;

/** The home-screen widget: solar terms (4x3): the date, the lunar date and today's or the next solar term. WidgetReceiver asks it to redraw. */
public class WeatherSolarTerms4x3 extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetViews.update(appWidgetManager, appWidgetIds, WidgetViews.calendar(context, new Date()));
    }
}
