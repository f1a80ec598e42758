package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.ICommonRequestListener;

/** The auto-strategy fetch failed: the caller hears it and every waiter is told "false" (AdAutoStrategyListener's twin). */
public final class FetchCallback implements Response.ErrorListener {

    /** CallbackDispatcher.pendingCount once a fetch failed (1 means it succeeded). */
    public static final int FAILED = 2;

    public final CallbackDispatcher callbackDispatcher;
    public final ICommonRequestListener mCommonRequestListener;

    public FetchCallback(CallbackDispatcher callbackDispatcher, ICommonRequestListener listener) {
        this.callbackDispatcher = callbackDispatcher;
        this.mCommonRequestListener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callbackDispatcher.pendingCount = FAILED;
        mCommonRequestListener.onFail(error != null ? error.getMessage() : null);
        callbackDispatcher.notifyListeners(false);
    }
}
