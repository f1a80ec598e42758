package com.obraren.tools.bean;

import java.io.Serializable;

/** One pollutant of the air quality: its name, its chemical symbol and its value as the server writes it. */
public class WGasBean implements Serializable {
    public String name;
    public String symbol;
    public String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
