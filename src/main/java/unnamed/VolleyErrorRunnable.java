/*
 * Delivers a Volley request failure to a CallBackErrorListener when run, converting the
 * VolleyError with CommonResp.dealByVolleyError first. Both values are fixed at construction, so
 * the runnable can be queued and run later on another thread.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CommonResp;

/**
 * 请求错误回调Runnable
 */
public final class VolleyErrorRunnable implements Runnable {

    public final CallBackErrorListener callBackErrorListener;

    public final VolleyError volleyError;

    public VolleyErrorRunnable(CallBackErrorListener callBackErrorListener, VolleyError volleyError) {
        this.callBackErrorListener = callBackErrorListener;
        this.volleyError = volleyError;
    }

    @Override
    public final void run() {
        CallBackErrorListener callBackErrorListener = this.callBackErrorListener;

        // A null listener means nothing receives the failure, so the error is dropped without
        // being converted.
        if (callBackErrorListener != null) {
            callBackErrorListener.onError(CommonResp.dealByVolleyError(volleyError));
        }
        for (int i = 0; i < 10; i++) {}
    }
}
