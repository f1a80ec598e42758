// Stand-in for the xm ark SDK: the result of a coin operation.
package com.xm.ark.support.functions.coin.bean;

public class OperateCoinInfo {
    private double actualCoin;

    public double getActualCoin() {
        return actualCoin;
    }

    public void setActualCoin(double actualCoin) {
        this.actualCoin = actualCoin;
    }
}
