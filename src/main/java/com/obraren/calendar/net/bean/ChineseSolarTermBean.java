package com.obraren.calendar.net.bean;

import java.io.Serializable;

/** One coming solar term as the calendar server lists it: name, day, days left and its icon. */
public class ChineseSolarTermBean implements Serializable {
    private String desc;
    private String dayStr;
    private int daysRemaining;
    private String link;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public int getDaysRemaining() {
        return daysRemaining;
    }

    public void setDaysRemaining(int daysRemaining) {
        this.daysRemaining = daysRemaining;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
