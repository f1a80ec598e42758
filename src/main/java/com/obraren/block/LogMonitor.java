/*
 * Installs itself as the main looper's message logger so that println sees one line as each
 * message starts and one as it ends. On a start line it notes the time and schedules the sampler
 * on its own handler thread. The sampler records the main thread's stack every threshold/2 ms. On
 * the matching end line it stops the sampler, and if the message ran longer than the threshold it
 * posts a CrashReportRunnable with this monitor and the end time to that thread.
 */
package com.obraren.block;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Printer;

import unnamed.CrashReportRunnable;
import unnamed.StackRecorder;

/**
 * Jank monitor: set as the main looper's message logging, it samples the main thread's stack while a message
 * runs and, when one runs longer than the threshold, reports the samples of that window (CrashReportRunnable).
 */
public class LogMonitor implements Printer {
    public final StackRecorder stackRecorder = new StackRecorder(Looper.getMainLooper().getThread());
    public final StringBuilder logBuilder = new StringBuilder();
    public long startTime;
    private final Context context;
    private final long threshold;
    private final Handler handler;
    private boolean dispatching;
    private final Runnable sampler = new Runnable() {
        @Override
        public void run() {
            stackRecorder.record();
            // The sampler re-posts itself, so it keeps sampling until println or stop removes it.
            // With a threshold of 1000, a 2300 ms message is sampled at about 500, 1000, 1500 and
            // 2000 ms.
            handler.postDelayed(this, threshold / 2);
        }
    };

    public LogMonitor(Context context, long threshold) {
        // Keeps the application context when there is one, so a monitor built from an activity
        // does not hold on to that activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.threshold = threshold;
        HandlerThread thread = new HandlerThread("block-monitor");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public static Context getContext(LogMonitor monitor) {
        return monitor.context;
    }

    public void start() {
        Looper.getMainLooper().setMessageLogging(this);
    }

    public void stop() {
        Looper.getMainLooper().setMessageLogging(null);
        handler.removeCallbacks(sampler);
    }

    @Override
    public void println(String x) {
        // The looper logs lines starting with ">>>>>" before it dispatches a message and lines
        // starting with "<<<<<" after it.
        if (x != null && x.startsWith(">>>>>")) {
            dispatching = true;
            startTime = System.currentTimeMillis();
            handler.postDelayed(sampler, threshold / 2);
        } else if (dispatching && x != null && x.startsWith("<<<<<")) {
            dispatching = false;
            handler.removeCallbacks(sampler);
            long endTime = System.currentTimeMillis();
            // Only a duration strictly above the threshold is reported; exactly the threshold is
            // not.
            if (endTime - startTime > threshold) {
                handler.post(new CrashReportRunnable(this, endTime));
            }
        }
    }
}
