package unnamed;

import com.obraren.tools.bean.WPageDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The 15-day summary that the voice page works out from the forecast: the days with rain or snow, the warming
 * (today's slot), the cooling (tomorrow's) and the widest day/night gap (the day after's).
 */
public final class WeatherSummary extends WPageDataBean.Weather15Summary {
    public void setDailyItems(List<DailyItem> items) {
        this.days = new ArrayList<>(items);
    }

    public void setModelInfo(WeatherModelInfo info) {
        this.today = info;
    }

    public void setRankedLabel(WeatherRankedLabel label) {
        this.tomorrow = label;
    }

    public void setTempRange(WeatherTempRangeSummary range) {
        this.afterTomorrow = range;
    }
}
