/*
 * Volley error callback that hands each request failure, together with the caller's
 * CallBackErrorListener, to the CoinProvider, so the provider decides how the failure reaches the
 * caller.
 */
package unnamed;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.common.CallBackErrorListener;

public final class CoinErrorListener implements Response.ErrorListener {
    public final CoinProvider provider;
    public final CallBackErrorListener listener;

    public CoinErrorListener(CoinProvider coinProvider, CallBackErrorListener callBackErrorListener) {
        this.provider = coinProvider;
        this.listener = callBackErrorListener;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        // The listener stored at construction is passed on unchanged; this class does no error
        // handling of its own.
        this.provider.handleError(volleyError, this.listener);
        // never true at runtime
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
