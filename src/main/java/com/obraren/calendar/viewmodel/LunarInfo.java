/*
 * A plain holder for one day's almanac texts. Each field is null until its setter runs, and
 * setters store values as given, with no checks. Getters exist for chongsha, dayyi, dayji and the
 * three positions.
 */
package com.obraren.calendar.viewmodel;

import java.util.List;

/** The almanac of a day as the light calendar's day card shows it (CalendarDayObserver fills it from the lunar library). */
public class LunarInfo {
    /**
     * Each text stays null until it is set, so a reader must allow for null.
     */
    private String wuxing;
    private String chongsha;
    private String baiji;
    private String dayyi;
    private String dayji;
    private String jishen;
    private String xiongshen;
    private String taishen;
    private String tianShen;
    private String zhishen;
    private String xingxiu;
    private String lunarYmdStr;
    /**
     * The list itself is kept, not a copy, so later changes to the caller's list show through
     * here.
     */
    private List<String> timeLuck;
    /**
     * The position texts are read back through their getters and are null until set.
     */
    private String xishenPosition;
    private String caishenPosition;
    private String fushenPosition;

    public void setWuxing(String wuxing) {
        this.wuxing = wuxing;
    }

    public String getChongsha() {
        return chongsha;
    }

    public void setChongsha(String chongsha) {
        this.chongsha = chongsha;
    }

    public void setBaiji(String baiji) {
        this.baiji = baiji;
    }

    public String getDayyi() {
        return dayyi;
    }

    public void setDayyi(String dayyi) {
        this.dayyi = dayyi;
    }

    public String getDayji() {
        return dayji;
    }

    public void setDayji(String dayji) {
        this.dayji = dayji;
    }

    public void setJishen(String jishen) {
        this.jishen = jishen;
    }

    public void setXiongshen(String xiongshen) {
        this.xiongshen = xiongshen;
    }

    public void setTaishen(String taishen) {
        this.taishen = taishen;
    }

    public void setTianShen(String tianShen) {
        this.tianShen = tianShen;
    }

    public void setZhishen(String zhishen) {
        this.zhishen = zhishen;
    }

    public void setXingxiu(String xingxiu) {
        this.xingxiu = xingxiu;
    }

    public void setLunarYmdStr(String lunarYmdStr) {
        this.lunarYmdStr = lunarYmdStr;
    }

    public void setTimeLuck(List<String> timeLuck) {
        this.timeLuck = timeLuck;
    }

    public String getXishenPosition() {
        return xishenPosition;
    }

    public void setXishenPosition(String xishenPosition) {
        this.xishenPosition = xishenPosition;
    }

    public String getCaishenPosition() {
        return caishenPosition;
    }

    public void setCaishenPosition(String caishenPosition) {
        this.caishenPosition = caishenPosition;
    }

    public String getFushenPosition() {
        return fushenPosition;
    }

    public void setFushenPosition(String fushenPosition) {
        this.fushenPosition = fushenPosition;
    }
}
