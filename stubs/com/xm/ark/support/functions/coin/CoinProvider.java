// Stand-in for the xm ark SDK's coin provider: hands coin results and errors to the caller on the main looper.
package com.xm.ark.support.functions.coin;

import com.android.volley.VolleyError;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.support.functions.coin.bean.OperateCoinInfo;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;
import com.xm.ark.support.functions.common.CommonResp;

public class CoinProvider {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void notifyCoinInfo(OperateCoinInfo info, CallBackListener callback) {
        if (callback != null) {
            ThreadUtils.runInUIThread(() -> callback.onSuccess(info));
        }
    }

    public void handleError(VolleyError error, CallBackErrorListener listener) {
        if (listener != null) {
            CommonResp resp = CommonResp.dealByVolleyError(error);
            ThreadUtils.runInUIThread(() -> listener.onError(resp));
        }
    }
}
