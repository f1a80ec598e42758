package unnamed;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A moment in the Chinese calendar, by the 6tail lunar library: its two-hour period (shichen), and the almanac of its
 * day as the light calendar's day card (CalendarDayObserver) reads it. The index fields keep the names the first
 * commit gives them; each holds what that code reads it as (it indexes the library's LunarUtil tables with them).
 */
public final class DateFormatter {
    private Lunar lunar;
    private Solar solar;

    /** The day's earthly-branch index (0 = 子), as the peng-zu, tai-shen and zhi-xing tables are read with it. */
    public final int monthIndex;
    /** The day's heavenly-stem index (0 = 甲). */
    public final int ganIndex;
    /** The month's earthly-branch index. */
    public final int dayIndex;
    /** The year's earthly-branch index. */
    public final int branchIndex;
    /** The solar year, month (1-12) and day of the moment. */
    public final int 现在公历年份;
    public final int 当前的月份;
    public final int 现在公历日期;

    public DateFormatter(Date date) {
        this(Lunar.fromDate(date));
    }

    /** The moment given by its solar date and time. */
    public DateFormatter(int year, int month, int day, int hour, int minute, int second) {
        this(Solar.fromYmdHms(year, month, day, hour, minute, second).getLunar());
    }

    private DateFormatter(Lunar lunar) {
        this.lunar = lunar;
        this.solar = lunar.getSolar();
        this.monthIndex = lunar.getDayZhiIndex();
        this.ganIndex = lunar.getDayGanIndex();
        this.dayIndex = lunar.getMonthZhiIndex();
        this.branchIndex = lunar.getYearZhiIndex();
        this.现在公历年份 = solar.getYear();
        this.当前的月份 = solar.getMonth();
        this.现在公历日期 = solar.getDay();
    }

    /** The earthly branch naming the moment's two-hour period (子, 丑, ...), as the hour-luck list labels it. */
    public String format() {
        return lunar.getTimeZhi();
    }

    /** The lunar month's name (正月 ... 腊月). */
    public String getLunarMonthName() {
        return lunar.getMonthInChinese() + "\u6708";
    }

    /** The lunar day's name (初一 ... 三十). */
    public String getLunarDayName() {
        return lunar.getDayInChinese();
    }

    /** The month's stem and branch. */
    public String getLunarYearText() {
        return lunar.getMonthInGanZhi();
    }

    /** The day's stem and branch, the key of the na-yin table. */
    public String getGanZhiKey() {
        return lunar.getDayInGanZhi();
    }

    /** The year's heavenly stem. */
    public String getYearPrefix() {
        return lunar.getYearGan();
    }

    /** The day's clash (冲): the clashing stem and branch and their animal, as the almanac's chong-sha line writes it. */
    public String getYearGanZhi() {
        return lunar.getDayChongDesc();
    }

    /** The day's earthly branch, the key of the sha (evil direction) table. */
    public String getDayIndex() {
        return lunar.getDayZhi();
    }

    /** The day's lunar mansion (xiu), the key of the mansion tables. */
    public String getYearIndex() {
        return lunar.getXiu();
    }

    /** The day's god of the twelve (黄道/黑道). */
    public String getTianShen() {
        return lunar.getDayTianShen();
    }

    public List<String> getYiList() {
        return new ArrayList<>(lunar.getDayYi());
    }

    public List<String> getJiList() {
        return new ArrayList<>(lunar.getDayJi());
    }

    public List<String> getJishenList() {
        return new ArrayList<>(lunar.getDayJiShen());
    }

    public List<String> getXiongshenList() {
        return new ArrayList<>(lunar.getDayXiongSha());
    }

    /** The two-hour period's branch, the first half of an hour-luck entry. */
    public String getTimeStart() {
        return lunar.getTimeZhi();
    }

    /** The two-hour period's luck (吉 or 凶), the second half of an hour-luck entry. */
    public String getTimeEnd() {
        return lunar.getTimeTianShenLuck();
    }

    /** Derives the lunar date again from the solar one. */
    public void refreshLunarCache() {
        lunar = solar.getLunar();
    }

    /** Derives the solar date again from the lunar one. */
    public void refreshSolarCache() {
        solar = lunar.getSolar();
    }
}
