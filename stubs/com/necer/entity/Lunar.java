// Stand-in for NCalendar: the lunar date of a day (numbers and Chinese texts, zodiac animal).
package com.necer.entity;

public class Lunar {
    public boolean isLeap;
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    public String lunarYearStr;
    public String lunarMonthStr;
    public String lunarDayStr;
    public String animals;
}
