// Stand-in for the xm ark SDK: hears the error of an SDK server call.
package com.xm.ark.base.services.function.common;

public interface CallBackErrorListener {
    void onError(CommonResp resp);
}
