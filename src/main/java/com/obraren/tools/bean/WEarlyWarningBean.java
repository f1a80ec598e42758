package com.obraren.tools.bean;

import java.io.Serializable;

/** One weather warning of a city's page: its code (which names the kind and the level) and its text. */
public class WEarlyWarningBean implements Serializable {
    public String code;
    public String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
