/*
 * Gathers the stack traces that a LogMonitor's StackRecorder captured within a time window, then
 * opens CrashActivity with them. The window runs from the monitor's startTime to the timeLimit
 * given at construction. Each matching stack is prefixed with its formatted timestamp and appended
 * to the monitor's shared logBuilder. The builder's full text is then passed as an Intent extra,
 * together with a boolean extra.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import com.obraren.block.LogMonitor;
import com.obraren.crash.CrashActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public class CrashReportRunnable implements Runnable {

    public final LogMonitor monitor;
    public final long timeLimit;

    public CrashReportRunnable(LogMonitor monitor, long timeLimit) {
        this.monitor = monitor;
        this.timeLimit = timeLimit;
    }

    @Override
    public void run() {
        StackRecorder recorder = monitor.stackRecorder;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        long startTime = monitor.startTime;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        long endTime = timeLimit;
        Objects.requireNonNull(recorder);
        ArrayList<String> result = new ArrayList<>();
        Map<Long, String> stackMap = recorder.stackMap;
        try {
            // Holding the map's monitor keeps writers that lock the same map from changing its key
            // set while it is iterated.
            synchronized (stackMap) {
                // collect the stacks recorded between the start time and the time limit
                for (Long time : recorder.stackMap.keySet()) {
                    // Both comparisons are strict, so a stack recorded exactly at startTime or at
                    // timeLimit is skipped; with start 1000 and limit 2000, 1500 is kept but 1000
                    // and 2000 are not.
                    if (startTime < time && time < endTime) {
                        result.add(StackRecorder.TIME_FORMAT.format(time)
                                + "\r\n\r\n"
                                + recorder.stackMap.get(time));
                    }
                }
            }
        } finally {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        for (String log : result) {
            StringResolver.resolve("");
            StringBuilder builder = monitor.logBuilder;
            for (int i = 0; i < 10; i++) {
            }
            // logBuilder is never cleared here, so any text already in it stays ahead of the new
            // entries.
            builder.append(log).append("\r\n");
        }
        Intent intent = new Intent();
        String key = StringResolver.resolve("");
        StringBuilder builder = monitor.logBuilder;
        for (int i = 0; i < 10; i++) {
        }
        intent.putExtra(key, builder.toString());
        intent.putExtra(StringResolver.resolve(""), true);
        // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK
        // removes the task's existing activities, so CrashActivity becomes its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClass(LogMonitor.getContext(monitor), CrashActivity.class);
        LogMonitor.getContext(monitor).startActivity(intent);


        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
