/*
 * Keeps two descriptive strings, one for a rain index and one for a temperature index, with plain
 * accessors and no checks; both stay null until set.
 */
package com.obraren.tools.bean;

import java.io.Serializable;

public class W40PageIndexSubResponse implements Serializable {

    private String rainIndexDesc;
    private String tempIndexDesc;

    public String getRainIndexDesc() {
        return this.rainIndexDesc;
    }

    public void setRainIndexDesc(String rainIndexDesc) {
        this.rainIndexDesc = rainIndexDesc;
    }

    public String getTempIndexDesc() {
        return this.tempIndexDesc;
    }

    public void setTempIndexDesc(String tempIndexDesc) {
        this.tempIndexDesc = tempIndexDesc;
    }
}
