package cn.dallanor.widget.widgetprovider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import java.util.Date;

/** The home-screen widget: lunar calendar (2x3): the date, the lunar date and the solar term. WidgetReceiver asks it to redraw. */
public class LunarCalendar2x3 extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetViews.update(appWidgetManager, appWidgetIds, WidgetViews.calendar(context, new Date()));
    }
}
