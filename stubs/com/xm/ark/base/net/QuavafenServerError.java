// Stand-in for the xm ark SDK: a Volley error carrying the SDK server's error code.
package com.xm.ark.base.net;

import com.android.volley.VolleyError;

public class QuavafenServerError extends VolleyError {
    private final int errorCode;

    public QuavafenServerError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
