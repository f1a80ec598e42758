package unnamed;

import com.obraren.tools.bean.WPageDataBean;

/** A day of the 15-day summary with rain or snow: its date and its weather. */
public final class DailyItem extends WPageDataBean.Day {
    public DailyItem(String date, String weather) {
        this.date = date;
        this.text = weather;
    }
}
