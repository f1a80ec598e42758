/*
 * Keeps a per-day count and an elapsed time for one activity, named by its class name. The count
 * and its day of year are loaded from shared preferences at construction and written back by save.
 * The count restarts whenever the day of year changes. RefreshTask ties the parts together. It
 * measures the time since startTime, updates the daily count, saves it, hands both values to a
 * background stats task, and then posts uiCallback to the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.Calendar;

/**
 * 日常计时工具
 */
public class DailyCounter {
    /**
     * The array is empty, so the match loop in containsKeyword never runs and that method returns
     * false.
     */
    public static final String[] keywords;

    public static final String TAG_KEY = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        keywords = new String[0];
    }

    public SharePrefenceUtils prefs;

    public final String cacheKey;
    public long startTime;
    public long elapsedMillis;

    public PendingTask pending;

    /**
     * Both day fields are loaded in the constructor and persisted only through save.
     */
    public int dayCount;
    public int dayOfYear;

    public boolean loaded;

    public final Runnable uiCallback;

    public DailyCounter(String key) {
        cacheKey = key;
        // set the callback
        uiCallback = new CounterRefreshTask(this);
        startTime = 0;
        elapsedMillis = 0;
        loaded = false;

        this.prefs = new SharePrefenceUtils(AdConfigHolder.getContext(), StringDecoder.decode(""));

        // load data
        dayCount = prefs.getInt(StringDecoder.decode(""));
        dayOfYear = prefs.getInt(StringDecoder.decode(""));
        int thisDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // A stored day other than today discards the stored count. For example, a count of 5
        // stored for day 40, loaded on day 41, becomes 0 with day 41.
        if (dayOfYear != thisDay) {
            dayCount = 0;
            dayOfYear = thisDay;
        }
    }

    public final int getElapsedSeconds() {
        // Integer division truncates, so 2999 ms gives 2 seconds.
        int seconds = (int) (elapsedMillis / 1000);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return seconds;
    }

    public final void save() {
        prefs.putInt(StringDecoder.decode(""), dayCount);
        prefs.putInt(StringDecoder.decode(""), dayOfYear);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * On the same day the count rises only for a matched keyword. On a new day it is set to 1
     * whatever the flag says. For example, day 40 with a count of 5, called on day 41 with false,
     * gives a count of 1 and day 41.
     */
    public final void countToday(boolean keywordMatched) {
        int thisDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (dayOfYear == thisDay) {
            if (keywordMatched) {
                ++dayCount;
            }
        } else {
            // this is another day
            dayCount = 1;
            dayOfYear = thisDay;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final boolean containsKeyword(String name) {
        for (String kw : keywords) {
            if (name.contains(kw)) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return true;
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }

    public final boolean isSameActivity(Activity a) {
        // Matches only when the activity's canonical class name equals the key given to the
        // constructor.
        boolean same = a.getClass().getCanonicalName().equals(cacheKey);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return same;
    }

    public final long getElapsedMillis() {
        // startTime starts at 0, so unless it is set before this call, the result is the full
        // current epoch time in milliseconds.
        long elapsed = System.currentTimeMillis() - startTime;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return elapsed;
    }

    public final boolean hasPending() {
        boolean hasPending = pending != null;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return hasPending;
    }

    private class RefreshTask implements Runnable {

        @Override
        public void run() {
            // The elapsed time is taken first, so the saved values and the stats task see the same
            // measurement.
            elapsedMillis = getElapsedMillis();
            // With false, this call can only reset the count on a new day and never raises it.
            countToday(false);
            // The values are saved before the stats task is queued, so the stored day and count
            // already match what that task receives.
            DailyCounter.this.save();
            CommonCachedExecutors.runInThread(new StatsTask(elapsedMillis, dayCount));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            // The UI callback is posted last, after the values are updated and saved.
            ThreadUtils.runInUIThread(uiCallback);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

    }

}
