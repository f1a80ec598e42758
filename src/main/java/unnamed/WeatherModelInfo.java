package unnamed;

import com.obraren.tools.bean.WPageDataBean;

/** The 15-day summary's warming: how often it warms by 3° or more, and the highest temperature and its date. */
public final class WeatherModelInfo extends WPageDataBean.Day {
    public final int riseCount;

    public WeatherModelInfo(int riseCount, int maxTemperature, String date) {
        this.riseCount = riseCount;
        this.text = String.valueOf(riseCount);
        this.degree = maxTemperature;
        this.date = date;
    }
}
