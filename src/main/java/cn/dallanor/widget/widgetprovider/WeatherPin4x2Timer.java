package cn.dallanor.widget.widgetprovider;

import android.appwidget.AppWidgetProvider;

/** The home-screen widget: weather with clock (4x2). */
public class WeatherPin4x2Timer extends AppWidgetProvider {
}
