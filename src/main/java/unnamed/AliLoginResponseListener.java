/*
 * Reacts to the server reply for an Ali login. It records the Ali user id on the account through
 * the user service, builds a login result carrying that id and hands it to the caller's callback.
 * It then reports the outcome back to the AliSdkService that owns the outer callback. All four
 * values come in through the constructor and are only read afterwards.
 */
package unnamed;

import com.android.volley.Response;
import com.xm.ark.base.beans.ali.AliLoginResult;
import com.xm.ark.base.beans.ali.IAliCallback;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.support.commonsdk.aliapi.AliSdkService;
import com.xm.ark.support.commonsdk.aliapi.AliSdkService$2;

import java.util.Objects;

import org.json.JSONObject;

/**
 * Handles the server response after an Ali login: saves the account and notifies the callback.
 */
public final class AliLoginResponseListener implements Response.Listener {
    public final AliSdkService$2 aliSdkCallback;
    public final IAliCallback curCallback;
    public final String errorCode;
    public final String userId;

    @Override
    public final void onResponse(Object obj) {
        AliSdkService$2 outer = this.aliSdkCallback;
        String str = this.userId;
        IAliCallback iAliCallback = this.curCallback;
        String str2 = this.errorCode;
        JSONObject response = (JSONObject) obj;
        // Fails with a NullPointerException before any side effect if the listener was built
        // without its outer callback, since outer.this$0 is needed at the end.
        Objects.requireNonNull(outer);
        // The account is updated before the callback runs, so code reacting to onLoginSuccessful
        // already sees the saved Ali info.
        ModuleService.getService(IUserService.class).saveAliInfoToAccount(str);
        AliLoginResult aliLoginResult = new AliLoginResult();
        aliLoginResult.setAliUserId(str);
        iAliCallback.onLoginSuccessful(aliLoginResult);
        String trackValue = StringResolver.fileList("");
        StringResolver.fileList("");
        // Reports back to the owning service with a true flag, the resolved string, the user id
        // and the stored error code, after the caller has been notified.
        AliSdkService.access$200(outer.this$0, true, trackValue, str, str2);
        long currentTimeMillis = System.currentTimeMillis();
        if (67108864L > currentTimeMillis) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public AliLoginResponseListener(AliSdkService$2 aliSdkService$2, String str, IAliCallback iAliCallback, String str2) {
        this.aliSdkCallback = aliSdkService$2;
        this.userId = str;
        this.curCallback = iAliCallback;
        this.errorCode = str2;
    }
}
