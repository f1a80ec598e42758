/*
 * Each record() call turns the target thread's stack into text, one frame per line, and keeps it
 * under the time it was taken. At most 100 samples are kept, and the oldest is dropped first.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** Samples a thread's stack and keeps the latest samples by time (read by CrashReportRunnable). */
public final class StackRecorder {
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
    private static final int MAX_ENTRIES = 100;

    /**
     * The LinkedHashMap keeps insertion order, so its first key is the oldest sample. Two samples
     * taken in the same millisecond share a key, and the later one replaces the earlier.
     */
    public final Map<Long, String> stackMap = new LinkedHashMap<>();
    public final Thread thread;

    public StackRecorder(Thread thread) {
        this.thread = thread;
    }

    public void record() {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement e : thread.getStackTrace()) {
            sb.append(e.toString()).append("\r\n");
        }
        synchronized (stackMap) {
            // When 100 samples are already held, the oldest is removed before the put, so the size
            // never goes above 100.
            if (stackMap.size() >= MAX_ENTRIES) {
                Long first = stackMap.keySet().iterator().next();
                stackMap.remove(first);
            }
            stackMap.put(System.currentTimeMillis(), sb.toString());
        }
    }
}
