/*
 * Volley listener for the ad auto-strategy request: it casts the response to the protobuf message,
 * converts it, passes the result to the common request listener, and then tells the callback
 * dispatcher to notify its listeners with true.
 */
package unnamed;

import com.android.volley.Response;
import com.xm.ark.adcore.ad.data.pb.AdAutoStrategyProto;
import com.xm.ark.base.net.ICommonRequestListener;

public final class AdAutoStrategyListener implements Response.Listener {

    public final ICommonRequestListener mCommonRequestListener;
    public final CallbackDispatcher callbackDispatcher;

    public AdAutoStrategyListener(CallbackDispatcher callbackDispatcher, ICommonRequestListener listener) {
        this.callbackDispatcher = callbackDispatcher;
        this.mCommonRequestListener = listener;
    }

    @Override
    public final void onResponse(Object it) {
        // The cast assumes Volley delivers an AdAutoStrategyResponse; any other object throws
        // ClassCastException before any callback runs.
        AdAutoStrategyProto.AdAutoStrategyResponse response = (AdAutoStrategyProto.AdAutoStrategyResponse) it;
        CallbackDispatcher callbackDispatcher = this.callbackDispatcher;
        ICommonRequestListener listener = this.mCommonRequestListener;
        callbackDispatcher.pendingCount = 1;
        // onSuccess gets the converted data before the dispatcher notifies anyone, so the
        // request's own caller sees the result first.
        listener.onSuccess(AdAutoStrategyConverter.parseFromProtoBuf(response));
        callbackDispatcher.notifyListeners(true);
    }
}
