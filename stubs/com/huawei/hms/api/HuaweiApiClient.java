// Stand-in for Huawei HMS core: only the connection-failed listener type that the app implements (no HMS on this host).
package com.huawei.hms.api;

public abstract class HuaweiApiClient {
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
