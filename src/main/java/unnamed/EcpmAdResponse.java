/*
 * Handles a request whose result is a Long timestamp for an ecpm ad activity. On failure it sets
 * code 1 on the activity's result and saves the result as JSON. On success it stamps the request
 * with the timestamp and ecpm, signs the request JSON with the account token and user id, and
 * saves the result. The activity's signE holds the last saved signature, so a result that repeats
 * it gets code 4.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.quavafen.web.handle.ecpm.EcpmAdActivity;
import com.obraren.tool.network.response.IResponse;

public class EcpmAdResponse implements IResponse<Long> {
    public final EcpmAdActivity activity;

    public EcpmAdResponse( final EcpmAdActivity ecpmAdActivity) {
        this.activity = ecpmAdActivity;
    }

    @Override
    public void onFailure(final String s, final String s2) {
        // Code 1 marks failure; only the code and error message change before the result is saved.
        EcpmAdActivity.getResult(this.activity).setCode(1);
        EcpmAdActivity.getResult(this.activity).setError_message(StringDecoder.decode(""));
        AdConfigHolder.saveJson(StringDecoder.decode(""), new GsonBuilder().disableHtmlEscaping().create().toJson(EcpmAdActivity.getResult(this.activity)));
    }

    @Override
    public void onSuccess(final Long value) {
        try {
            EcpmAdActivity.getRequest(this.activity).setTimestamp(value);
            EcpmAdActivity.getRequest(this.activity).setEcpm(EcpmAdActivity.getResult(this.activity).getEcpm());
            final String token = ArkServiceLocator.getInstance().getAccount().getToken();
            final String userId = ArkServiceLocator.getInstance().getAccount().getUserId();
            // Both token and user id must be non-empty, or the method returns without signing or
            // saving.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId)) {
                EcpmAdActivity.getResult(this.activity).setSignE(SignGenerator.getInstance().sign(new GsonBuilder().disableHtmlEscaping().create().toJson(EcpmAdActivity.getRequest(this.activity)), StringDecoder.decode(""), token, userId));
                EcpmAdActivity.getResult(this.activity).setCode(0);
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
                // without an account nothing is signed or saved
                return;
            }
        } catch (Exception ex) {
            // The error is printed and the method goes on to compare and save whatever the result
            // already holds.
            ex.printStackTrace();
        }
        // A signature equal to the one saved on the previous call gets code 4 in place of 0.
        if (EcpmAdActivity.getResult(this.activity).getSignE().equals(this.activity.signE)) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            EcpmAdActivity.getResult(this.activity).setCode(4);
        }
        AdConfigHolder.saveJson(StringDecoder.decode(""), new GsonBuilder().disableHtmlEscaping().create().toJson(EcpmAdActivity.getResult(this.activity)));
         // Kept for the comparison on the next call.
         this.activity.signE= EcpmAdActivity.getResult(this.activity).getSignE();
    }
}
