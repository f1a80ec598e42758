package cn.dallanor.widget.receiver;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.dallanor.widget.widgetprovider.LunarCalendar2x3;
import cn.dallanor.widget.widgetprovider.WeatherPin4x2;
import cn.dallanor.widget.widgetprovider.WeatherPin4x2Timer;
import cn.dallanor.widget.widgetprovider.WeatherSolarTerms4x3;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the app's home-screen widgets current: while the app runs it listens for the clock, date and
 * screen changes, and on each it asks the widget providers to redraw the widgets that are placed.
 */
public class WidgetReceiver extends BroadcastReceiver {

    public static final String TAG = "WidgetReceiver";

    private static final Class<?>[] PROVIDERS = {
            WeatherPin4x2.class, WeatherPin4x2Timer.class, WeatherSolarTerms4x3.class, LunarCalendar2x3.class};

    /** The periodic widget refresh started with the app (AppStartupTask). */
    public static Disposable widgetDisposable;

    private static Application registeredWith;

    /** Registers a receiver with the app, once for each Application. */
    public static synchronized void register(Application application) {
        if (registeredWith == application) {
            return;
        }
        registeredWith = application;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        application.registerReceiver(new WidgetReceiver(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        refresh(context);
    }

    /** Sends each provider that has widgets placed an update for them. */
    public static void refresh(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        for (Class<?> provider : PROVIDERS) {
            ComponentName component = new ComponentName(context, provider);
            int[] ids = manager.getAppWidgetIds(component);
            if (ids != null && ids.length > 0) {
                context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                        .setComponent(component)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
            }
        }
    }
}
