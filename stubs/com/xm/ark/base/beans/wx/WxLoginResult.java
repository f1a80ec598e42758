// Stand-in for the xm ark SDK: the result of a WeChat login.
package com.xm.ark.base.beans.wx;

public class WxLoginResult {
    private int resultCode;
    private String errMsg;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
