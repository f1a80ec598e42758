/*
 * Builds a five-second countdown with a 500 ms tick interval and starts it at once in the
 * constructor. The given callback and this instance are passed to CountdownTicker.
 */
package unnamed;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public class TimedCountdown {

    // 计时5秒
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(5);
    public CountDownTimer timer;

    public TimedCountdown(TimeoutCallback callback) {
        timer = new CountdownTicker(this, TIMEOUT_MILLIS, 500L, callback);
        timer.start();
    }

}
