// Stand-in for the xm ark SDK: the device's advertising ids (OAID, CDID); empty here, there is no MSA service.
package com.xm.ark.adcore.core;

public class MdidInfo {
    private String oaid = "";
    private String cdid = "";

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getCdid() {
        return cdid;
    }

    public void setCdid(String cdid) {
        this.cdid = cdid;
    }
}
