package cn.dallanor.widget.widgetprovider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.deserte.deem.R;

import java.util.Date;

/** The home-screen widget: weather (4x2): the user's city, the date and the lunar date. WidgetReceiver asks it to redraw. */
public class WeatherPin4x2 extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetViews.update(appWidgetManager, appWidgetIds, WidgetViews.weather(context, R.layout.widget_weather_pin, new Date()));
    }
}
