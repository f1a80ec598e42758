/*
 * Turns a failed Volley login request into a WxLoginResult and hands it to the callback given at
 * construction. A QuavafenServerError supplies its own error code and every other error gets -1.
 * In both cases the error's message is copied over.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.net.QuavafenServerError;
import com.xm.ark.support.commonsdk.wxapi.CallbackSelector;

import java.util.Objects;

public final class WxLoginErrorListener implements Response.ErrorListener {
    public final CallbackSelector.WebCallback callback;
    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        CallbackSelector.WebCallback callback = this.callback;
        Objects.requireNonNull(callback);
        WxLoginResult result = new WxLoginResult();
        // A null error fails this instanceof test, so the code becomes -1. The getMessage call
        // below then throws, and the callback is never reached.
        if (volleyError instanceof QuavafenServerError) {
            result.setResultCode(((QuavafenServerError) volleyError).getErrorCode());
        } else {
            result.setResultCode(-1);
        }
        // The message is copied unchanged, including null when the error carries no message.
        result.setErrMsg(volleyError.getMessage());
        callback.onLoginResult(result);
        for (int i = 0; i < 10; i++) {}
    }

    public WxLoginErrorListener(CallbackSelector.WebCallback webCallback) {
        this.callback = webCallback;
    }
}
