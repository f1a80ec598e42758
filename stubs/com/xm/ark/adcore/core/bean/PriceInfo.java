// Stand-in for the xm ark ad SDK: the price of a loaded ad (no ad ever loads, so callers get none).
package com.xm.ark.adcore.core.bean;

public class PriceInfo {
    private final double price;

    public PriceInfo(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }
}
