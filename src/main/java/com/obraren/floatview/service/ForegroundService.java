/*
 * onCreate puts the service in the foreground, reads whether overlays may be drawn, registers
 * app-wide activity callbacks and starts two timers whose subscriptions go into one
 * CompositeDisposable. showFloatView and hideFloatView add and remove a single TextView through
 * the WindowManager, and floatView is null exactly while none is added. The timers' observers are
 * given the service itself and can work through its public members and settings. onAppForeground
 * and onAppBackground record whether the app's own screens are in front, and onDestroy stops the
 * timers, removes the view and unregisters the callbacks.
 */
package com.obraren.floatview.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.deserte.deem.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.FloatingViewDragListener;
import unnamed.ForegroundCheckObserver;
import unnamed.ForegroundLifecycleCallbacks;
import unnamed.ForegroundServiceObserver;

/**
 * Keeps the float window: a small draggable clock over the home screen. While the feature is on, every two
 * seconds it checks which app is in front (ForegroundCheckObserver) and shows the float view over a launcher,
 * hides it elsewhere; every second the clock ticks (ForegroundServiceObserver). The app's own screens hide it.
 */
public class ForegroundService extends Service {

    /**
     * This is the id under which the foreground notification is posted.
     */
    public static final int NOTIFICATION_ID = 10002;
    public static final String CHANNEL_ID = "float_window";

    /** The feature's state. */
    public static final class FloatSettings {
        /** The float window is wanted and may be drawn over other apps. */
        public boolean isEnabled;
        /** The app's own screens are in front. */
        public boolean isAppInForeground;
    }

    public final FloatSettings settings = new FloatSettings();
    public View floatView;
    public WindowManager.LayoutParams layoutParams;
    private final CompositeDisposable timers = new CompositeDisposable();
    private ForegroundLifecycleCallbacks lifecycleCallbacks;

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating a channel that already exists has no effect. MIN importance keeps the
        // notification as unobtrusive as the system allows.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                getString(R.string.notification_channel), NotificationManager.IMPORTANCE_MIN));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.main_tab_icon)
                .setContentTitle(getString(R.string.app_name))
                .build();
        startForeground(NOTIFICATION_ID, notification);
        // Read once here, so a permission granted or revoked later does not change isEnabled
        // within this service.
        settings.isEnabled = Settings.canDrawOverlays(this);
        lifecycleCallbacks = new ForegroundLifecycleCallbacks(this);
        ((Application) getApplicationContext()).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // interval emits on a background scheduler, so both timers move to the main thread before
        // the observers touch views. doOnSubscribe puts each subscription into timers.
        Observable.interval(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(timers::add).subscribe(new ForegroundCheckObserver(this));
        Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(timers::add).subscribe(new ForegroundServiceObserver(this));
    }

    /** Shows the float view (once) where it was left. */
    public void showFloatView() {
        // Does nothing when the view is already shown or the feature is off, so repeated calls add
        // at most one view.
        if (floatView != null || !settings.isEnabled) {
            return;
        }
        WindowManager windowManager = getSystemService(WindowManager.class);
        TextView clock = new TextView(this);
        clock.setBackgroundResource(R.drawable.widget_bg);
        clock.setTextColor(0xFFFFFFFF);
        clock.setPadding(24, 12, 24, 12);
        // An overlay window that takes no focus, so key input still goes to the app beneath.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Top-start gravity makes layoutParams' x and y offsets from the screen's top-left corner.
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        clock.setOnTouchListener(new FloatingViewDragListener(layoutParams, windowManager));
        floatView = clock;
        // The text is set before the view is added, so the view never appears empty.
        onTimerTick();
        windowManager.addView(clock, layoutParams);
    }

    public void hideFloatView() {
        if (floatView != null) {
            getSystemService(WindowManager.class).removeView(floatView);
            // Cleared after removal so that showFloatView can add a fresh view later.
            floatView = null;
        }
    }

    public void onAppForeground() {
        settings.isAppInForeground = true;
        // Hidden at once. Showing it again is left to showFloatView.
        hideFloatView();
    }

    public void onAppBackground() {
        // Only the flag changes; the float view is not shown here.
        settings.isAppInForeground = false;
    }

    /** The clock of the float view moves on. */
    public void onTimerTick() {
        // The instanceof check also skips the tick while floatView is null.
        if (floatView instanceof TextView) {
            ((TextView) floatView).setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null: clients that bind get no interface.
        return null;
    }

    @Override
    public void onDestroy() {
        // The timers are stopped first so no further ticks reach the view, then the callbacks
        // registered in onCreate are removed.
        timers.clear();
        hideFloatView();
        ((Application) getApplicationContext()).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        super.onDestroy();
    }
}
