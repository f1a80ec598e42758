package cn.dallanor.widget.widgetprovider;

import android.appwidget.AppWidgetProvider;

/** The home-screen widget: weather and solar terms (4x3). */
public class WeatherSolarTerms4x3 extends AppWidgetProvider {
}
