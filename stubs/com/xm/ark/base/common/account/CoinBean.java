// Stand-in for the xm ark SDK: a coin balance.
package com.xm.ark.base.common.account;

public class CoinBean {
    private int coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
