package unnamed;

import com.obraren.tools.bean.WPageDataBean;

/** The 15-day summary's cooling: how often it cools by 3° or more, and the lowest temperature and its date. */
public final class WeatherRankedLabel extends WPageDataBean.Day {
    public final int dropCount;

    public WeatherRankedLabel(int dropCount, int minTemperature, String date) {
        this.dropCount = dropCount;
        this.text = String.valueOf(dropCount);
        this.degree = minTemperature;
        this.date = date;
    }
}
