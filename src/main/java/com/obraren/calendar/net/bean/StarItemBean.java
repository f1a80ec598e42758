package com.obraren.calendar.net.bean;

import java.io.Serializable;

/** A zodiac sign: its key (the fortune server's name for it, also its icon), its name and its date range. */
public class StarItemBean implements Serializable {
    public String icon;
    public String name;
    public String time;
}
