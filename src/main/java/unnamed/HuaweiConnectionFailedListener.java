/*
 * Handles a Huawei API client's connection-failure callback by writing two log entries through
 * LogUtils and reading the error code from the ConnectionResult.
 */
package unnamed;

import android.os.Build;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;

public final class HuaweiConnectionFailedListener implements HuaweiApiClient.OnConnectionFailedListener{
    @Override
    public void onConnectionFailed(ConnectionResult result){
        LogUtils.log("");
        LogUtils.log("");
        result.getErrorCode();

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
    }

}
