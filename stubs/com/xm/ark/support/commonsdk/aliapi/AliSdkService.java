// Stand-in for the xm ark SDK's Alipay service: records the outcome of each Alipay login (no Alipay SDK here).
package com.xm.ark.support.commonsdk.aliapi;

import android.util.Log;

public class AliSdkService {
    private static final String TAG = "AliSdkService";
    boolean lastLoginOk;
    String lastUserId;

    public static void access$200(AliSdkService service, boolean success, String trackValue, String userId, String errorCode) {
        service.trackLogin(success, trackValue, userId, errorCode);
    }

    private void trackLogin(boolean success, String trackValue, String userId, String errorCode) {
        lastLoginOk = success;
        lastUserId = userId;
        Log.i(TAG, "ali login " + (success ? "ok" : "failed") + " " + trackValue + " " + errorCode);
    }
}
