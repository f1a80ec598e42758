// Stand-in for the xm ark SDK: the SDK server's user record (this build has no SDK server, so none is ever filled).
package com.xm.ark.base.common.account;

public class UserInfoBean {
    private String userId;
    private int coin;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
