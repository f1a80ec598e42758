/*
 * Shares one asynchronous boolean result between many callers through a lazily created singleton.
 * pendingCount records the outcome: 0 means no result yet, so addListener queues the listener. Any
 * other value answers the listener at once with true for 1 and false otherwise. notifyListeners
 * posts each queued listener's result to the UI thread and then empties the queue. fetch hands the
 * request to CallbackHelper, wrapping the caller's listener in two callbacks that keep a reference
 * to this dispatcher.
 */
package unnamed;

import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class CallbackDispatcher {

    /**
     * For example, a value of 2 makes addListener call onResult(false) immediately.
     */
    public int pendingCount = 0;
    public final List<OnResultListener<Boolean>> listeners = new ArrayList<>();

    /**
     * Built once per dispatcher from the ad config read at construction.
     */
    public final CallbackHelper helper = new CallbackHelper(AdConfigProvider.getAdConfig());

    static {
        StringDecoder.decode("");
    }

    public boolean hasPending() {
        return pendingCount != 0;
    }

    public void addListener(OnResultListener<Boolean> listener) {
        if (pendingCount == 0) {
            synchronized (listeners) {
                StringDecoder.decode("");
                listeners.add(listener);
            }
        } else {
            listener.onResult(pendingCount == 1);
        }
    }

    public void removeListener(OnResultListener<Boolean> listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public static CallbackDispatcher getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * INSTANCE is created when Holder is first initialized, which the JVM does once on the first
     * getInstance call.
     */
    public static final class Holder {
        public static final CallbackDispatcher INSTANCE = new CallbackDispatcher();
    }

    public void fetch(ICommonRequestListener<StrategyDetailHolder> listener) {
        helper.request(new AdAutoStrategyListener(this, listener), new FetchCallback(this, listener));
    }

    public final void notifyListeners(boolean result) {
        synchronized (listeners) {
            if (listeners.size() > 0) {
                StringDecoder.decode("");
            }
            for (OnResultListener<Boolean> resultListener : listeners) {
                ThreadUtils.runInUIThread(new ResultRunnable(resultListener, result));
            }
            // Clearing after posting means each registration is notified at most once.
            listeners.clear();
        }
    }
}
