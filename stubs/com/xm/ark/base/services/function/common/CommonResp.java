// Stand-in for the xm ark SDK: the error of an SDK server call (code and message).
package com.xm.ark.base.services.function.common;

import com.android.volley.VolleyError;

public class CommonResp {
    private final int code;
    private final String msg;

    public CommonResp(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static CommonResp dealByVolleyError(VolleyError error) {
        if (error == null) {
            return new CommonResp(-1, null);
        }
        int code = error.networkResponse != null ? error.networkResponse.statusCode : -1;
        return new CommonResp(code, error.getMessage());
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
