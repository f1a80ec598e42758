// Stand-in for the xm ark SDK: what the exit-reward view of a web page offers.
package com.xm.ark.base.beans;

public class AdModuleExcitationBean {
    private String moduleName;
    private int coin;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
