/*
 * Wraps a UserNetController, built on the application context, to fetch user info and to request
 * coin additions. Instances come from getInstance, a lazily created process-wide singleton. An
 * add-coin request first posts UserEvent 11 and then POSTs a JSON body. A successful response is
 * parsed into a UserInfoBean, broadcast as UserEvent 12 and handed to the callback on the UI
 * thread, while request errors go to AddCoinErrorListener. handleError posts UserEvent 3.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.common.account.CoinBean;
import com.xm.ark.base.common.account.UserEvent;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.coin.controller.UserNetController;
import com.xm.ark.common.UserService$1;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UserInfoManager {

    public static UserInfoManager instance;

    public UserNetController netController;
    public Context context;

    public UserInfoManager(Context application) {
        // Keeping the application context rather than the one passed in stops the long-lived
        // singleton from holding on to an activity.
        this.context = application.getApplicationContext();
        netController = new UserNetController(context);
    }
    /**
     * Only the context passed on the first call is used to build the instance; arguments to later
     * calls are ignored.
     */
    public static UserInfoManager getInstance(Context application) {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager(application);
                }
            }
        }
        UserInfoManager manager = instance;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return manager;
    }
    public void fetchUserInfo(ICommonRequestListener<UserInfoBean> listener) {
        // Success and failure go to separate listener objects, and both receive the caller's
        // listener so they can forward the outcome.
        netController.getUserInfo(new UserInfoResponseListener(this, listener), new UserInfoErrorListener(listener));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    /**
     * 请求加金币
     */
    public void requestAddCoin(int adWeight, int number, String recordFlowId, final AddCoinCallback callback) {
        // 集中管理加币逻辑，结果也给通知到各业务方
        EventBus.getDefault().post(new UserEvent(11));
        // UserEvent 11 has already been posted at this point, so subscribers hear of the attempt
        // even if building the request fails below.
        final BaseNetController controller = netController;
        Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                onUserInfoResponse(callback, response);
            }
        };
        Response.ErrorListener errorListener = new AddCoinErrorListener(callback);
        String url = controller.getUrl(StringDecoder.decode(""));
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(""), adWeight);
            // The number field is sent only when positive; with zero or a negative value it is
            // left out of the body.
            if (number > 0) {
                obj.put(StringDecoder.decode(""), number);
            }
            obj.put(StringDecoder.decode(""), recordFlowId);

            controller.requestBuilder().Method(Request.Method.POST)
                    .Url(url)
                    .Json(obj)
                    .Success(successListener)
                    .Fail(errorListener)
                    .build()
                    .request();
        } catch (Exception e) {
            // A failure while building the JSON or the request is only printed, and neither the
            // success nor the error listener is called.
            e.printStackTrace();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    public static void handleError(VolleyError error) {
        EventBus.getDefault().post(new UserEvent(3));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    private void onUserInfoResponse(final AddCoinCallback callback, JSONObject response) {

        // fastjson maps the response's JSON text onto UserInfoBean, and saveUserInfo gets the
        // result before UserEvent 12 carries it to subscribers.
        final UserInfoBean bean = JSON.parseObject(response.toString(), UserInfoBean.class);
        saveUserInfo(bean);

        EventBus.getDefault().post(new UserEvent(12, bean));
        // Only the callback is moved to the UI thread; the event above is posted from whichever
        // thread delivered the response.
        if (callback != null) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    notifyAddCoinSuccess(callback, bean);
                }
            });
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    public static void notifyAddCoinSuccess(AddCoinCallback addCoinCallback, UserInfoBean info) {
        // The callback must be a UserService$1, or this cast throws ClassCastException; a null
        // wrapped IAddCoinCallback means nobody is notified.
        IUserService.IAddCoinCallback callback = ((UserService$1) addCoinCallback).val$callback;
        if (callback != null) {
            callback.onSuccess(info);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    public final void saveUserInfo(UserInfoBean bean) {
        if (bean != null) {
            // only takes the lock, nothing is written
            synchronized (CoinBean.class) {
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
