// Stand-in for the xm ark SDK's user/coin server controller: asks the SDK server for the user (fails: no SDK server here).
package com.xm.ark.coin.controller;

import android.content.Context;

import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

public class UserNetController extends BaseNetController {
    public static final String USER_INFO_PATH = "/api/user/info";

    public UserNetController(Context context) {
        super(context);
    }

    public void getUserInfo(Response.Listener<JSONObject> success, Response.ErrorListener fail) {
        requestBuilder().Url(getUrl(USER_INFO_PATH)).Json(new JSONObject()).Success(success).Fail(fail).build().request();
    }
}
