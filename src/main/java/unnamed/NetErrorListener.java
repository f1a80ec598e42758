/*
 * Turns a failed Volley request into a call on an ICommonRequestListener, passing the error's
 * message as a string to its onFail method.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.ICommonRequestListener;

public final class NetErrorListener implements Response.ErrorListener {

    public final String requestTag;
    public final ICommonRequestListener listener;

    public NetErrorListener(String requestTag, ICommonRequestListener listener) {
        this.requestTag = requestTag;
        this.listener = listener;
    }


    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        String defaultMessage = StringDecoder.decode("");
        // A null error falls back to the decoded default text; a non-null error passes its
        // getMessage result, which may itself be null.
        String errorStr = volleyError != null ? volleyError.getMessage() : defaultMessage;
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        listener.onFail(errorStr);
        for (int i = 0; i < 10; i++) {}
    }
}
