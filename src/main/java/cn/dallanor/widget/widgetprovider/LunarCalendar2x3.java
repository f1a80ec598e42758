package cn.dallanor.widget.widgetprovider;

import android.appwidget.AppWidgetProvider;

/** The home-screen widget: lunar calendar (2x3). */
public class LunarCalendar2x3 extends AppWidgetProvider {
}
