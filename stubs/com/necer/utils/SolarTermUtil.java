// Stand-in for NCalendar: the date of each of the 24 solar terms in a year, from the 6tail lunar library.
package com.necer.utils;

import com.nlf.calendar.Solar;

import java.util.Locale;
import java.util.Map;

public final class SolarTermUtil {
    private SolarTermUtil() {
    }

    public enum SolarTermsEnum {
        LICHUN("立春"), YUSHUI("雨水"), JINGZHE("惊蛰"), CHUNFEN("春分"), QINGMING("清明"), GUYU("谷雨"),
        LIXIA("立夏"), XIAOMAN("小满"), MANGZHONG("芒种"), XIAZHI("夏至"), XIAOSHU("小暑"), DASHU("大暑"),
        LIQIU("立秋"), CHUSHU("处暑"), BAILU("白露"), QIUFEN("秋分"), HANLU("寒露"), SHUANGJIANG("霜降"),
        LIDONG("立冬"), XIAOXUE("小雪"), DAXUE("大雪"), DONGZHI("冬至"), XIAOHAN("小寒"), DAHAN("大寒");

        public final String chineseName;

        SolarTermsEnum(String chineseName) {
            this.chineseName = chineseName;
        }
    }

    /**
     * The day of the solar term named by its SolarTermsEnum name in the given Gregorian year, as "MMdd"
     * (empty if the name is unknown).
     */
    public static String getSolarTermNum(int year, String name) {
        SolarTermsEnum term;
        try {
            term = SolarTermsEnum.valueOf(name);
        } catch (IllegalArgumentException | NullPointerException e) {
            return "";
        }
        // The lunar year around mid-year holds this Gregorian year's terms; its "冬至" is the previous December's.
        Map<String, Solar> table = Solar.fromYmd(year, 6, 1).getLunar().getJieQiTable();
        Solar day = table.get(term == SolarTermsEnum.DONGZHI ? "DONG_ZHI" : term.chineseName);
        if (day == null || day.getYear() != year) {
            return "";
        }
        return String.format(Locale.ROOT, "%02d%02d", day.getMonth(), day.getDay());
    }
}
