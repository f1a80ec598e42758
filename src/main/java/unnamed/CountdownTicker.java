/*
 * An Android CountDownTimer that keeps the time left in remainingMillis on each tick and tells the
 * TimeoutCallback when the time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

/** The timer behind TimedCountdown: tells the callback once the time is over. */
public final class CountdownTicker extends CountDownTimer {
    public final TimedCountdown countdown;
    public final TimeoutCallback callback;
    public long remainingMillis;

    public CountdownTicker(TimedCountdown countdown, long millisInFuture, long interval, TimeoutCallback callback) {
        super(millisInFuture, interval);
        this.countdown = countdown;
        this.callback = callback;
        // Until the first tick, remainingMillis holds the full duration. For example, 5000 ms
        // reads as 5000.
        this.remainingMillis = millisInFuture;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        remainingMillis = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        // remainingMillis is set to zero before the callback runs, so the callback already reads a
        // finished count.
        remainingMillis = 0L;
        // A null callback is allowed; the timer then finishes silently.
        if (callback != null) {
            callback.onTimeout();
        }
    }
}
