/*
 * Holds one calendar day as the header shows it, with the solar date as numbers and the week and
 * lunar parts as ready-made text. Callers fill it through the setters and read it through the
 * getters. The bean does no date or lunar arithmetic and checks nothing, so whatever is set is
 * what is read back. Every field is an int or a String, so Java serialization of the whole bean
 * needs no other Serializable type.
 */
package com.obraren.weather.model.bean;

import java.io.Serializable;

/** One day as the calendar header shows it: the solar date, the week, and the lunar date with its gan-zhi. */
public class CalendarBean implements Serializable {
    /**
     * Three plain ints for the solar date; nothing here checks their range or that they form a
     * real day.
     */
    private int year;
    private int month;
    private int day;
    private int weekOfYear;
    private String dayWeek;
    /**
     * The lunar year, month and day and both gan-zhi fields are kept as formatted text, not
     * numbers, so nothing here can compute with them.
     */
    private String lunarYear;
    private String lunarMonth;
    private String lunarDay;
    private String monthInGanZhi;
    private String dayInGanZhi;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getWeekOfYear() {
        return weekOfYear;
    }

    public void setWeekOfYear(int weekOfYear) {
        this.weekOfYear = weekOfYear;
    }

    public String getDayWeek() {
        return dayWeek;
    }

    public void setDayWeek(String dayWeek) {
        this.dayWeek = dayWeek;
    }

    public String getLunarYear() {
        return lunarYear;
    }

    public void setLunarYear(String lunarYear) {
        this.lunarYear = lunarYear;
    }

    public String getLunarMonth() {
        return lunarMonth;
    }

    public void setLunarMonth(String lunarMonth) {
        this.lunarMonth = lunarMonth;
    }

    public String getLunarDay() {
        return lunarDay;
    }

    public void setLunarDay(String lunarDay) {
        this.lunarDay = lunarDay;
    }

    public String getMonthInGanZhi() {
        return monthInGanZhi;
    }

    public void setMonthInGanZhi(String monthInGanZhi) {
        this.monthInGanZhi = monthInGanZhi;
    }

    public String getDayInGanZhi() {
        return dayInGanZhi;
    }

    public void setDayInGanZhi(String dayInGanZhi) {
        this.dayInGanZhi = dayInGanZhi;
    }
}
