package unnamed;

import com.obraren.tools.bean.WPageDataBean;

/** The 15-day summary's widest gap between a day's high and low, and its date. */
public final class WeatherTempRangeSummary extends WPageDataBean.Day {
    public WeatherTempRangeSummary(int maxRange, String date) {
        this.text = String.valueOf(maxRange);
        this.degree = maxRange;
        this.date = date;
    }
}
