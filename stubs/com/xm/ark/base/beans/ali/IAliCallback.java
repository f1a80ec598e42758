// Stand-in for the xm ark SDK: hears an Alipay login.
package com.xm.ark.base.beans.ali;

public interface IAliCallback {
    void onLoginSuccessful(AliLoginResult result);

    void onLoginFailure(String msg);
}
