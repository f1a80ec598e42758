/*
 * Volley success listener that builds an OperateCoinInfo from a JSON response and hands it, with
 * the caller's callback, to the coin provider. One field of the response holds a JSON string that
 * fastjson parses into the bean. A separate nested object, when present, overrides the actual coin
 * amount.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.coin.bean.OperateCoinInfo;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;

import java.util.Objects;

import org.json.JSONObject;

public final class CoinInfoResponseListener implements Response.Listener {
	@Override public final void onResponse(final Object p0) {
		final CoinProvider p1 = coinProvider;
		final CallBackListener p2 = callback;
		// Assumes the request delivers a JSONObject; any other response type throws
		// ClassCastException.
		final JSONObject p3 = (JSONObject)p0;
		Objects.requireNonNull(p1);
		// optString gives an empty string rather than null when the key is missing.
		final OperateCoinInfo p4 = JSON.parseObject(p3.optString(StringDecoder.decode("")), OperateCoinInfo.class);
		final JSONObject p5 = p3.optJSONObject(StringDecoder.decode(""));
		if (p5 != null) {
			// If the nested object lacks the key or its value is not numeric, optDouble yields
			// -1.0, and that replaces the parsed amount.
			p4.setActualCoin(p5.optDouble(StringDecoder.decode(""), -1.0));
		}
		p1.notifyCoinInfo(p4, p2);

		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
	}
	
	public CoinInfoResponseListener(final CoinProvider p0, final CallBackErrorListener p1, final CallBackListener p2) {
		super();
		this.coinProvider = p0;
		this.errorListener = p1;
		this.callback = p2;
	}
	
	public final CoinProvider coinProvider;
	public final CallBackErrorListener errorListener;
	public final CallBackListener callback;
}
