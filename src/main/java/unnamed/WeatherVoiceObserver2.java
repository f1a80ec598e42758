/*
 * Rebuilds the voice-broadcast script whenever new weather page data arrives, using forecast
 * entries 1 and 2 of the 15-day list as today and tomorrow. It first sets the view model's time
 * zone from today's sunrise and sunset and fills the day and night pairs. It then clears and
 * refills two shared view-model lists in step: speechTexts gets the speech tokens and speechPairs
 * gets display segments, each with a duration and an animation type. Only after both lists are
 * complete is the data posted to resultLiveData, so observers of that LiveData see finished lists.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.model.bean.PairBean;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weather.viewmodel.bean.AnimType;
import com.obraren.weather.viewmodel.bean.WTimeZone;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherVoiceObserver2 implements Observer {
    /**
     * Owned by the caller; every list this observer writes lives on this view model.
     */
    public final  VoiceViewModelV2 viewModel;

    public WeatherVoiceObserver2(VoiceViewModelV2 viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Runs once per emission of the observed LiveData; each call discards the previous script and
     * builds a new one.
     */
    @Override
    public final  void onChanged(Object obj) {

        VoiceViewModelV2 viewModel = this.viewModel;
        // The unchecked cast throws ClassCastException if the LiveData carries anything other than
        // WPageDataBean.
        WPageDataBean weatherData = (WPageDataBean) obj;
        // Kotlin's parameter check throws a NullPointerException here if no view model was
        // supplied.
        Intrinsics.checkNotNullParameter(viewModel, StringDecoder.decode(""));
        if (weatherData == null) {
            return;
        }
        // The list must hold at least three entries, or get(1) or get(2) throws
        // IndexOutOfBoundsException.
        WForecast15DayBean todayBean = weatherData.forecast15DayWeathers.getForecast15DayWeathers().get(1);
        WForecast15DayBean tomorrowBean = weatherData.forecast15DayWeathers.getForecast15DayWeathers().get(2);
        String sunriseTime = todayBean.getSunriseTime();
        Intrinsics.checkNotNullParameter(sunriseTime, StringDecoder.decode(""));
        String sunsetTime = todayBean.getSunsetTime();
        Intrinsics.checkNotNullParameter(sunsetTime, StringDecoder.decode(""));
        // The zone must be stored before the switch below, which reads viewModel.timeZone rather
        // than the local value.
        WTimeZone zone = viewModel.calcTimeZone(sunriseTime, sunsetTime);
        Intrinsics.checkNotNullParameter(zone, StringDecoder.decode(""));
        viewModel.timeZone = zone;
        Intrinsics.checkNotNullParameter(todayBean, StringDecoder.decode(""));
        viewModel.fillPairs(todayBean, viewModel.dayDescriptions, true, viewModel.getDayPairs());
        Intrinsics.checkNotNullParameter(tomorrowBean, StringDecoder.decode(""));
        // Tomorrow's forecast feeds the night pairs and descriptions, with false marking the
        // non-day pass.
        viewModel.fillPairs(tomorrowBean, viewModel.nightDescriptions, false, viewModel.nightPairs);
        List<String> list2 = viewModel.speechTexts;
        List<PairBean> resultPiarList = viewModel.speechPairs;
        // Clearing both lists first keeps tokens from earlier emissions from piling up in the new
        // script.
        list2.clear();
        resultPiarList.clear();
        // 日间 夜间 时区判定
        String zoneText;
        // Maps ordinal 0 to case 0 and ordinal 1 to case 1; every other ordinal falls to case 2,
        // the day flag.
        switch (viewModel.timeZone.ordinal() != 0 ? viewModel.timeZone.ordinal() == 1 ? 1 : 2 : 0) {
            case 0:
                zoneText = StringDecoder.decode("");
                list2.add(WeatherStrings.FlagProvider.nightFlag);

                break;
            case 1:
                zoneText = StringDecoder.decode("");
                list2.add(WeatherStrings.FlagProvider.flagText());
                break;
            case 2:
            default:
                zoneText = StringDecoder.decode("");
                list2.add(WeatherStrings.FlagProvider.dayFlag);

                break;
        }

        resultPiarList.add(new PairBean(zoneText, 280L, AnimType.REALTIME_WEATHER));
        list2.add(WeatherStrings.spacer());

        // The app name segment is fixed at 180 duration units.
        String appName = Intrinsics.stringPlus(AppUtils.getAppName(), StringDecoder.decode(""));
        resultPiarList.add(new PairBean(appName, 180L, AnimType.REALTIME_WEATHER));
         list2.add(WeatherStrings.Symbols.getComma());
         String text_desc;
        // When day and night share a weather type, one description is spoken; otherwise day and
        // night are joined, with a plus token between them in speechTexts.
        if (Intrinsics.areEqual(todayBean.getDayWeatherType(), todayBean.getNightWeatherType())) {
             text_desc = todayBean.getDayWeatherCustomDesc();
            Intrinsics.checkNotNullParameter(text_desc, StringDecoder.decode(""));
            String dayWeatherCustomDesc = todayBean.getDayWeatherCustomDesc();
            Intrinsics.checkNotNullParameter(dayWeatherCustomDesc, StringDecoder.decode(""));

            list2.add(WeatherStrings.textItem(dayWeatherCustomDesc));
        } else {
             text_desc = todayBean.getDayWeatherCustomDesc() + "" + todayBean.getNightWeatherCustomDesc();

            String dayWeatherCustomDesc2 = todayBean.getDayWeatherCustomDesc();
            Intrinsics.checkNotNullParameter(dayWeatherCustomDesc2, StringDecoder.decode(""));
            list2.add(WeatherStrings.textItem(dayWeatherCustomDesc2));
            list2.add(WeatherStrings.Symbols.getPlus());
            String nightWeatherCustomDesc = todayBean.getNightWeatherCustomDesc();
            Intrinsics.checkNotNullParameter(nightWeatherCustomDesc, StringDecoder.decode(""));
            list2.add(WeatherStrings.textItem(nightWeatherCustomDesc));

        }
        // Duration is 40 units per character plus 70, or plus 60 once the text exceeds 6
        // characters: 4 characters give 230 and 8 give 380.
        resultPiarList.add(new PairBean(Intrinsics.stringPlus(StringDecoder.decode(""), text_desc), text_desc.length() > 6 ? 60 + text_desc.length() * 40L : 70 + text_desc.length() * 40L, AnimType.REALTIME_WEATHER));
        list2.add(WeatherStrings.Symbols.getDash());

        list2.add(WeatherStrings.formatTemp(todayBean.getTemperature().getMin()));
        list2.add(WeatherStrings.Symbols.getPipe());
        list2.add(WeatherStrings.formatTemp(todayBean.getTemperature().getMax()));
        list2.add(WeatherStrings.Symbols.getDot());
        String lowChr = StringDecoder.decode("");
        lowChr += todayBean.getTemperature().getMin();
        lowChr += "~";
        lowChr += todayBean.getTemperature().getMax();
        lowChr += "";
        // Duration is the range string's length plus 5, plus 2 for each negative bound, times 32;
        // a 6-character string with min -2 and max 5 gives (6+5+2)*32 = 416.
        int surlen = todayBean.getTemperature().getMin() < 0 ? lowChr.length() + 5 + 2 : lowChr.length() + 5;

        surlen = todayBean.getTemperature().getMax() < 0 ? surlen + 2 : surlen;
        resultPiarList.add(new PairBean(lowChr, surlen * 32L, AnimType.TEMPERATURE));
        // aqi
        String str1;
        String str2;
        String string;
        // AQI bands are inclusive upper bounds of 50, 100, 150 and 200, with anything above 200 in
        // the last band; an average of 120 lands in the sensitive-groups band.
        if (todayBean.getAqi().getAvgValue() <= 50) {
            list2.add(WeatherStrings.AqiLevel.getGood());
        } else {
            if (todayBean.getAqi().getAvgValue() <= 100) {
                list2.add(WeatherStrings.AqiLevel.getModerate());
            } else {
                if (todayBean.getAqi().getAvgValue() <= 150) {
                    list2.add(WeatherStrings.AqiLevel.getUnhealthySensitive());
                } else {
                    if (todayBean.getAqi().getAvgValue() <= 200) {
                        list2.add(WeatherStrings.AqiLevel.getUnhealthy());
                    } else {
                        list2.add(WeatherStrings.AqiLevel.getVeryUnhealthy());
                    }

                }
            }
        }

        // The AQI segment always gets 260 units, whatever the value's length.
        String aqiValue = StringDecoder.decode("");
        aqiValue = Intrinsics.stringPlus(aqiValue, AirQualityFormatter.format(todayBean.getAqi().getAvgValue()));
        resultPiarList.add(new PairBean(aqiValue, 260L, AnimType.AIR));


        // The slash token separates today's part of the script from tomorrow's.
        list2.add(WeatherStrings.Symbols.getSlash());
        /**
         * 明日气象
         */

        if (Intrinsics.areEqual(tomorrowBean.getDayWeatherType(), tomorrowBean.getNightWeatherType())) {
            // Tomorrow repeats today's steps in the same order, so the two halves of both lists
            // stay aligned.
            str1 = tomorrowBean.getDayWeatherCustomDesc();
            Intrinsics.checkNotNullParameter(str1, StringDecoder.decode(""));

            str2 = tomorrowBean.getDayWeatherCustomDesc();
            Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(""));

            list2.add(WeatherStrings.textItem(str2));

        } else {
            str1 = tomorrowBean.getDayWeatherCustomDesc() + "" + tomorrowBean.getNightWeatherCustomDesc();

            str2 = tomorrowBean.getDayWeatherCustomDesc();
            Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(""));
            list2.add(WeatherStrings.textItem(str2));
            list2.add(WeatherStrings.Symbols.getPlus());
            string = tomorrowBean.getNightWeatherCustomDesc();
            Intrinsics.checkNotNullParameter(string, StringDecoder.decode(""));
            list2.add(WeatherStrings.textItem(string));

        }
        // Same duration rule as today's description, with the two terms in the other order.
        resultPiarList.add(new PairBean(Intrinsics.stringPlus(StringDecoder.decode(""), str1), (str1.length() * 40L) + (str1.length() > 6 ? 60L : 70L), AnimType.REALTIME_WEATHER));
        list2.add(WeatherStrings.Symbols.getDash());

        /*
        最低温
         */
        list2.add(WeatherStrings.formatTemp(tomorrowBean.getTemperature().getMin()));
        list2.add(WeatherStrings.Symbols.getPipe());

        list2.add(WeatherStrings.formatTemp(tomorrowBean.getTemperature().getMax()));
        list2.add(WeatherStrings.Symbols.getDot());
        String lowChr1 = StringDecoder.decode("");
        lowChr1 += tomorrowBean.getTemperature().getMin();
        lowChr1 += "~";
        lowChr1 += tomorrowBean.getTemperature().getMax();
        lowChr1 += "";
        // Same length-and-sign rule as today's temperature segment.
        int surlen1 = tomorrowBean.getTemperature().getMin() < 0 ? lowChr1.length() + 5 + 2 : lowChr1.length() + 5;
        surlen1 = tomorrowBean.getTemperature().getMax() < 0 ? surlen1 + 2 : surlen1;
        resultPiarList.add(new PairBean(lowChr1, surlen1 * 32L, AnimType.TEMPERATURE));
        // Same AQI bands as today.
        if (tomorrowBean.getAqi().getAvgValue() <= 50) {
            list2.add(WeatherStrings.AqiLevel.getGood());
        } else {
            if (tomorrowBean.getAqi().getAvgValue() <= 100) {
                list2.add(WeatherStrings.AqiLevel.getModerate());
            } else {
                if (tomorrowBean.getAqi().getAvgValue() <= 150) {
                    list2.add(WeatherStrings.AqiLevel.getUnhealthySensitive());
                } else {
                    if (tomorrowBean.getAqi().getAvgValue() <= 200) {
                        list2.add(WeatherStrings.AqiLevel.getUnhealthy());
                    } else {
                        list2.add(WeatherStrings.AqiLevel.getVeryUnhealthy());
                    }
                }
            }
        }
        String aqiValue1 = StringDecoder.decode("");
        aqiValue1 = Intrinsics.stringPlus(aqiValue1, AirQualityFormatter.format(tomorrowBean.getAqi().getAvgValue()));
        resultPiarList.add(new PairBean(aqiValue1, 260L, AnimType.AIR));
        // The tail symbol closes the token list.
        list2.add(WeatherStrings.Symbols.tailSymbol);

        // A FINISH segment of 560 units ends the pair list, so it always follows tomorrow's AQI
        // segment.
        resultPiarList.add(new PairBean(StringDecoder.decode(""), 560L, AnimType.FINISH));

        // postValue delivers on the main thread later, so this call is safe off the main thread;
        // rapid repeated posts may deliver only the latest value.
        viewModel.resultLiveData.postValue(weatherData);
    }
}
