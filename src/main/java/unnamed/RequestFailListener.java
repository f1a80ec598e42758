/*
 * Adapts a Volley error callback to an ICommonRequestListener by reporting failure through onFail
 * whenever a request error arrives.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.ICommonRequestListener;

public final class RequestFailListener implements Response.ErrorListener {
    public final ICommonRequestListener listener;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The VolleyError is not forwarded, and the listener always receives null.
        this.listener.onFail(null);
        if(67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public RequestFailListener(ICommonRequestListener iCommonRequestListener) {
        this.listener = iCommonRequestListener;
    }
}
