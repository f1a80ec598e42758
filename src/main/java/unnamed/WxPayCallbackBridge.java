/*
 * Sends WeChat pay results back to a dsbridge JavaScript call. Each outcome builds a JSON object
 * and completes the handler with its string form.
 */
package unnamed;

import com.xm.ark.adcore.web.SceneSdkBaseWebInterface;
import com.xm.ark.base.beans.wx.IWXPayCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * 支付回调
 */
public class WxPayCallbackBridge implements IWXPayCallBack {

    public final CompletionHandler handler;


    /**
     * The JS interface argument is not stored; only the completion handler is kept.
     */
    public WxPayCallbackBridge(SceneSdkBaseWebInterface jsInterface, CompletionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void payFail(int errorCode, String msg) {
        JSONObject jb = new JSONObject();
        try {
            // On failure the object holds 0 and the message; errorCode is not included.
            jb.put(StringDecoder.decode(""), 0);
            jb.put(StringDecoder.decode(""), msg);
        } catch (JSONException e){
            e.printStackTrace();
        }
        handler.complete(jb.toString());
    }

    @Override
    public void paySuccess() {
        JSONObject jb = new JSONObject();
        try {
            // On success the object holds a single field with 1, where failure gives 0.
            jb.put(StringDecoder.decode(""), 1);
        } catch (JSONException e){
            e.printStackTrace();
        }
        handler.complete(jb.toString());
    }

}
