/*
 * Turns a Volley JSON response into a typed ResponseBean and hands it to an IResponse callback
 * through ResponseTypeHelper. When a boolean flag in the payload is true, an encoded string field
 * is resolved through the ark util service and written back into the payload as either a JSONArray
 * or a JSONObject. Otherwise the payload is only checked for an existing array field. That choice
 * of array or object sets isAd, and isAd selects the list type or the object type that fastjson
 * parses into. Parse failures from either JSON library reach the callback as a ParseError instead
 * of a result.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.obraren.tool.network.core.ResponseBean;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.router.service.IArkUtilService;

import java.lang.reflect.ParameterizedType;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonResponseListener implements Response.Listener<JSONObject> {
    public final IResponse callback;
    public final ResponseTypeHelper deliverer;

    public JsonResponseListener(ResponseTypeHelper helper, IResponse callback) {
        this.deliverer = helper;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        try {
            boolean isAd = false;

            // Both checks are needed: has() guards against a missing key, and getBoolean() decides
            // the branch, so a missing or false flag falls through to the plain array check below.
            if (jsonObject.has(StringResolver.fileList("")) && jsonObject.getBoolean(StringResolver.fileList(""))) {
                if (jsonObject.has(StringResolver.fileList(""))) {
                    String tmpStr = jsonObject.getString(StringResolver.fileList(""));
                    IArkUtilService arkUtilService = ArkServiceLocator.getInstance().getUtilService();
                    String arkDecryString = arkUtilService.resolve(tmpStr);
                    // isAd is true only when the resolved text is non-null and starts and ends
                    // with the resolved marker strings, which makes new JSONArray the parser used
                    // for it.
                    isAd = arkDecryString != null
                            && arkDecryString.startsWith(StringResolver.fileList(""))
                            && arkDecryString.endsWith(StringResolver.fileList(""));
                    if (arkDecryString != null) {
                        // A null result leaves the original field untouched, and isAd stays false.
                        jsonObject.put(StringResolver.fileList(""), isAd ? new JSONArray(arkDecryString) : new JSONObject(arkDecryString));
                    }
                }
            } else {
                if (jsonObject.has(StringResolver.fileList(""))) {
                    Object dataObject = jsonObject.get(StringResolver.fileList(""));
                    // In this branch nothing is rewritten; only an existing JSONArray value
                    // switches the target type to the list form.
                    if (dataObject != null && dataObject instanceof JSONArray) {
                        isAd = true;
                    }
                }
            }

            ParameterizedType type;
            if (isAd) {
                type = deliverer.getListType(callback);
            } else {
                type = deliverer.getObjectType(callback);
            }
            // The payload is re-serialised, so the field replaced above is what fastjson sees, and
            // the cast below relies on the helper's types being ResponseBean subtypes.
            Object response = JSON.parseObject(jsonObject.toString(), type);
            deliverer.deliver(callback, (ResponseBean) response);
        } catch (JSONException e) {
            e.printStackTrace();
            deliverer.deliverError(callback, new ParseError());
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            deliverer.deliverError(callback, new ParseError());
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
