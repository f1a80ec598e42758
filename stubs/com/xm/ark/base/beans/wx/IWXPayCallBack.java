// Stand-in for the xm ark SDK: hears a WeChat payment.
package com.xm.ark.base.beans.wx;

public interface IWXPayCallBack {
    void paySuccess();

    void payFail(int errorCode, String msg);
}
