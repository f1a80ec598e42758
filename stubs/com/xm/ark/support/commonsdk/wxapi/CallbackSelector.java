// Stand-in for the xm ark SDK: routes a WeChat login result to the web page that asked for it.
package com.xm.ark.support.commonsdk.wxapi;

import com.xm.ark.base.beans.wx.WxLoginResult;

public class CallbackSelector {
    public interface WebCallback {
        void onLoginResult(WxLoginResult result);
    }
}
