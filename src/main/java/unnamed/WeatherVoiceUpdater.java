/*
 * Reacts to a page-data value delivered to onChanged by filling the voice-weather fragment's views
 * with current conditions, a forecast sentence and texts chosen by the hour of day. It then scans
 * the forecast list into a multi-day summary and passes the page data to the fragment for display.
 * Every view write goes through fragment.binding, which is read again before each write. Text
 * building is handed to WeatherTextHelper, EventTracker and ThemeHelper. After the display step
 * the fragment is marked audio-ready. If its muted flag is set while it is playing, the flag is
 * cleared and the voice file whose commodity id matches VoicePlanModel's is played.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.TimeUtils;
import com.obraren.tools.bean.ServerShopPaidBean;
import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.databinding.WeatherVoiceFragment7Binding;
import com.obraren.weather.viewmodel.VoicePlanModel;
import com.obraren.weathervoice.WeatherVoiceFragment7;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes page data for one fragment. It keeps no state beyond that fragment reference, and all
 * results go into the fragment's views and fields and into the page data object.
 */
public final class WeatherVoiceUpdater implements Observer {
    /**
     * The fragment whose binding, plan model, mute flag and audio flag onChanged reads and writes.
     * It is set once, by the constructor.
     */
    public final WeatherVoiceFragment7 fragment;

    /**
     * Stores the fragment without checking it. A null fragment is only caught at the start of
     * onChanged.
     */
    public WeatherVoiceUpdater(WeatherVoiceFragment7 fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs in three phases: view updates (skipped for a null value), the forecast scan that fills
     * pageData.weather15Summary, and the audio hand-off. Because the raw Observer type is used,
     * obj arrives as Object and is cast, so a value of any other type fails with
     * ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        WeatherVoiceFragment7 fragment = this.fragment;
        // The cast lets null through; the branch below handles that case.
        WPageDataBean pageData = (WPageDataBean) obj;
        int repeatCount = WeatherVoiceFragment7.DEFAULT_REPEAT_COUNT;
        // Throws before any view is touched if the fragment reference is null.
        Intrinsics.checkNotNullParameter(fragment, StringResolver.resolve(""));
        // Highest forecast maximum. It stays 0 unless the scan below records a value.
        int maxTemperature = 0;
        // A null value skips all the view updates. The null check on pageData further down then
        // throws, so null never reaches the summary step.
        if (pageData != null) {
            // If binding is null (views not yet created or already released), the Kotlin helper
            // throws UninitializedPropertyAccessException. The update then stops partway, and the
            // views written before that point keep their new text. The same check guards every
            // later binding read in this method.
            WeatherVoiceFragment7Binding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                throw null;
            }
            // Current time formatted with the resolved pattern in the Chinese locale, then one
            // space, then DateLabel's week label.
            binding.timeText.setText(TimeUtils.getNowString(new SimpleDateFormat(StringResolver.resolve(""), Locale.CHINA)) + " " + DateLabel.getWeekLabel());
            WeatherVoiceFragment7Binding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                throw null;
            }
            // The custom description goes on the first line and the temperature on the second. The
            // trailing empty string only turns the temperature into text.
            binding2.descTempText.setText(pageData.realTimeWeather.getWeatherCustomDesc() + "\n" + pageData.realTimeWeather.getTemperature() + "");
            WeatherVoiceFragment7Binding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                throw null;
            }
            // Direction and level are joined with nothing between them, unlike windValueText
            // below, which puts two spaces between them.
            binding3.windText.setText(Intrinsics.stringPlus(pageData.realTimeWeather.getWindDirection(), pageData.realTimeWeather.getWindLevel()));
            WeatherVoiceFragment7Binding binding4 = fragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                throw null;
            }
            // EventTracker maps the AQI value to a level label, which follows the resolved prefix.
            // aqiValueText below gets the same mapping behind its own prefix.
            binding4.aqiText.setText(Intrinsics.stringPlus(StringResolver.resolve(""), EventTracker.getAqiLevel(pageData.airQuality.aqi)));
            WeatherVoiceFragment7Binding binding5 = fragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                throw null;
            }
            // Only the custom description, without the temperature that descTempText adds.
            binding5.summaryText.setText(pageData.realTimeWeather.getWeatherCustomDesc());
            WeatherVoiceFragment7Binding binding6 = fragment.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                throw null;
            }
            // ThemeHelper picks the icon resource id from the realtime weather type.
            binding6.weatherIcon.setImageResource(ThemeHelper.getWeatherIconRes(pageData.realTimeWeather.getWeatherType()));
            WeatherVoiceFragment7Binding binding7 = fragment.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                throw null;
            }
            // Temperature after a resolved prefix. The trailing empty string turns the number into
            // text.
            binding7.temperatureText.setText(StringResolver.resolve("") + pageData.realTimeWeather.getTemperature() + "");
            WeatherVoiceFragment7Binding binding8 = fragment.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                throw null;
            }
            binding8.aqiValueText.setText(Intrinsics.stringPlus(StringResolver.resolve(""), EventTracker.getAqiLevel(pageData.airQuality.aqi)));
            WeatherVoiceFragment7Binding binding9 = fragment.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                throw null;
            }
            binding9.windValueText.setText(pageData.realTimeWeather.getWindDirection() + "  " + pageData.realTimeWeather.getWindLevel());
            WeatherVoiceFragment7Binding binding10 = fragment.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                throw null;
            }
            // From here on, entries 1 and 2 of the 15-day list are read. The list must therefore
            // hold at least three entries, or get throws IndexOutOfBoundsException and the
            // remaining views keep their old text.
            TextView textView = binding10.forecastText;
            String prefix = StringResolver.resolve("");
            VoicePlanModel voicePlanModel = fragment.voicePlanModel;
            WForecast15DayBean wForecast15DayBean = pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1);
            // Null forecast entries are rejected here, before they reach buildSummary.
            Intrinsics.checkNotNullParameter(wForecast15DayBean, StringResolver.resolve(""));
            WForecast15DayBean wForecast15DayBean2 = pageData.forecast15DayWeathers.getForecast15DayWeathers().get(2);
            Intrinsics.checkNotNullParameter(wForecast15DayBean2, StringResolver.resolve(""));
            // The fragment's plan model combines entries 1 and 2 with EventTracker's separator,
            // and the result follows the resolved prefix.
            textView.setText(prefix + voicePlanModel.buildSummary(wForecast15DayBean, wForecast15DayBean2, EventTracker.getSeparator()) + "");
            // Hour of day, 0 to 23, in the device's default time zone. It selects which forecast
            // entries feed the day labels, daySummaryText and detailText.
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // Hours 0 to 4 go to the final else branch, which reads one entry earlier (entries 0
            // and 1). The branches for 5 to 23 leave no gap, so every hour sets these views.
            if (!(hour >= 0 && hour <= 4)) {
                // Hours 5 to 7: all texts come from entry 1 alone.
                if (5 <= hour && hour <= 7) {
                    WeatherVoiceFragment7Binding binding11 = fragment.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    // The four day labels get resolved text for this hour bucket before the
                    // summary and detail lines are built.
                    binding11.day1Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding12 = fragment.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding12.day2Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding13 = fragment.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding13.day3Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding14 = fragment.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding14.day4Label.setText(StringResolver.resolve(""));
                    // When entry 1's day and night descriptions are equal, the text is shown once
                    // instead of twice. equals is called on the day description, so that
                    // description must not be null.
                    if (pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getDayWeatherCustomDesc().equals(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getNightWeatherCustomDesc())) {
                        WeatherVoiceFragment7Binding binding15 = fragment.binding;
                        if (binding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                            throw null;
                        }
                        binding15.daySummaryText.setText(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getDayWeatherCustomDesc());
                    } else {
                        WeatherVoiceFragment7Binding binding16 = fragment.binding;
                        if (binding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                            throw null;
                        }
                        TextView textView2 = binding16.daySummaryText;
                        StringBuilder descBuilder = new StringBuilder();
                        // The builder collects entry 1's day description and a fixed separator
                        // character. setNightWeatherDesc receives both the builder and the view;
                        // on this path daySummaryText is written only through that call.
                        WeatherTextHelper.appendDayDesc(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), descBuilder, (char) 36716);
                        WeatherTextHelper.setNightWeatherDesc(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), descBuilder, textView2);
                    }
                    WeatherVoiceFragment7Binding binding17 = fragment.binding;
                    if (binding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    TextView textView3 = binding17.detailText;
                    // detailText starts with a resolved prefix. Entry 1's minimum is appended with
                    // an empty suffix, then its maximum with a unit character. The view is passed
                    // only to setMaxTemperature, and this call order puts the minimum before the
                    // maximum in the text.
                    StringBuilder detailBuilder = new StringBuilder();
                    detailBuilder.append(StringResolver.resolve(""));
                    WeatherTextHelper.setMinTemperature(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), detailBuilder, "");
                    WeatherTextHelper.setMaxTemperature(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), detailBuilder, (char) 176, textView3);
                } else if (8 <= hour && hour <= 10) {
                    WeatherVoiceFragment7Binding binding18 = fragment.binding;
                    if (binding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding18.day1Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding19 = fragment.binding;
                    if (binding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding19.day2Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding20 = fragment.binding;
                    if (binding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding20.day3Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding21 = fragment.binding;
                    if (binding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding21.day4Label.setText(StringResolver.resolve(""));
                    if (pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getDayWeatherCustomDesc().equals(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getNightWeatherCustomDesc())) {
                        WeatherVoiceFragment7Binding binding22 = fragment.binding;
                        if (binding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                            throw null;
                        }
                        binding22.daySummaryText.setText(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getDayWeatherCustomDesc());
                    } else {
                        WeatherVoiceFragment7Binding binding23 = fragment.binding;
                        if (binding23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                            throw null;
                        }
                        TextView textView4 = binding23.daySummaryText;
                        StringBuilder descBuilder = new StringBuilder();
                        WeatherTextHelper.appendDayDesc(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), descBuilder, (char) 36716);
                        WeatherTextHelper.setNightWeatherDesc(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), descBuilder, textView4);
                    }
                    WeatherVoiceFragment7Binding binding24 = fragment.binding;
                    if (binding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    TextView textView5 = binding24.detailText;
                    StringBuilder detailBuilder = new StringBuilder();
                    detailBuilder.append(StringResolver.resolve(""));
                    WeatherTextHelper.setMinTemperature(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), detailBuilder, "");
                    WeatherTextHelper.setMaxTemperature(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), detailBuilder, (char) 176, textView5);
                } else if (11 <= hour && hour <= 12) {
                    WeatherVoiceFragment7Binding binding25 = fragment.binding;
                    if (binding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding25.day1Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding26 = fragment.binding;
                    if (binding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding26.day2Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding27 = fragment.binding;
                    if (binding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding27.day3Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding28 = fragment.binding;
                    if (binding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding28.day4Label.setText(StringResolver.resolve(""));
                    if (pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getDayWeatherCustomDesc().equals(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getNightWeatherCustomDesc())) {
                        WeatherVoiceFragment7Binding binding29 = fragment.binding;
                        if (binding29 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                            throw null;
                        }
                        binding29.daySummaryText.setText(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getDayWeatherCustomDesc());
                    } else {
                        WeatherVoiceFragment7Binding binding30 = fragment.binding;
                        if (binding30 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                            throw null;
                        }
                        TextView textView6 = binding30.daySummaryText;
                        StringBuilder descBuilder = new StringBuilder();
                        WeatherTextHelper.appendDayDesc(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), descBuilder, (char) 36716);
                        WeatherTextHelper.setNightWeatherDesc(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), descBuilder, textView6);
                    }
                    WeatherVoiceFragment7Binding binding31 = fragment.binding;
                    if (binding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    TextView textView7 = binding31.detailText;
                    StringBuilder detailBuilder = new StringBuilder();
                    detailBuilder.append(StringResolver.resolve(""));
                    WeatherTextHelper.setMinTemperature(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), detailBuilder, "");
                    WeatherTextHelper.setMaxTemperature(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), detailBuilder, (char) 176, textView7);
                } else if (13 <= hour && hour <= 15) {
                    WeatherVoiceFragment7Binding binding32 = fragment.binding;
                    if (binding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding32.day1Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding33 = fragment.binding;
                    if (binding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding33.day2Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding34 = fragment.binding;
                    if (binding34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding34.day3Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding35 = fragment.binding;
                    if (binding35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding35.day4Label.setText(StringResolver.resolve(""));
                    if (pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getDayWeatherCustomDesc().equals(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getNightWeatherCustomDesc())) {
                        WeatherVoiceFragment7Binding binding36 = fragment.binding;
                        if (binding36 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                            throw null;
                        }
                        binding36.daySummaryText.setText(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getDayWeatherCustomDesc());
                    } else {
                        WeatherVoiceFragment7Binding binding37 = fragment.binding;
                        if (binding37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                            throw null;
                        }
                        TextView textView8 = binding37.daySummaryText;
                        StringBuilder descBuilder = new StringBuilder();
                        WeatherTextHelper.appendDayDesc(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), descBuilder, (char) 36716);
                        WeatherTextHelper.setNightWeatherDesc(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), descBuilder, textView8);
                    }
                    WeatherVoiceFragment7Binding binding38 = fragment.binding;
                    if (binding38 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    TextView textView9 = binding38.detailText;
                    StringBuilder detailBuilder = new StringBuilder();
                    detailBuilder.append(StringResolver.resolve(""));
                    WeatherTextHelper.setMinTemperature(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), detailBuilder, "");
                    WeatherTextHelper.setMaxTemperature(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), detailBuilder, (char) 176, textView9);
                } else if (16 <= hour && hour <= 18) {
                    WeatherVoiceFragment7Binding binding39 = fragment.binding;
                    if (binding39 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding39.day1Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding40 = fragment.binding;
                    if (binding40 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding40.day2Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding41 = fragment.binding;
                    if (binding41 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding41.day3Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding42 = fragment.binding;
                    if (binding42 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding42.day4Label.setText(StringResolver.resolve(""));
                    if (pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getDayWeatherCustomDesc().equals(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getNightWeatherCustomDesc())) {
                        WeatherVoiceFragment7Binding binding43 = fragment.binding;
                        if (binding43 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                            throw null;
                        }
                        binding43.daySummaryText.setText(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getDayWeatherCustomDesc());
                    } else {
                        WeatherVoiceFragment7Binding binding44 = fragment.binding;
                        if (binding44 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                            throw null;
                        }
                        TextView textView10 = binding44.daySummaryText;
                        StringBuilder descBuilder = new StringBuilder();
                        WeatherTextHelper.appendDayDesc(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), descBuilder, (char) 36716);
                        WeatherTextHelper.setNightWeatherDesc(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), descBuilder, textView10);
                    }
                    WeatherVoiceFragment7Binding binding45 = fragment.binding;
                    if (binding45 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    TextView textView11 = binding45.detailText;
                    StringBuilder detailBuilder = new StringBuilder();
                    detailBuilder.append(StringResolver.resolve(""));
                    WeatherTextHelper.setMinTemperature(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), detailBuilder, "");
                    WeatherTextHelper.setMaxTemperature(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), detailBuilder, (char) 176, textView11);
                } else if (19 <= hour && hour <= 23) {
                    WeatherVoiceFragment7Binding binding46 = fragment.binding;
                    if (binding46 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding46.day1Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding47 = fragment.binding;
                    if (binding47 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding47.day2Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding48 = fragment.binding;
                    if (binding48 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding48.day3Label.setText(StringResolver.resolve(""));
                    WeatherVoiceFragment7Binding binding49 = fragment.binding;
                    if (binding49 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding49.day4Label.setText(StringResolver.resolve(""));
                    // equals is called on entry 1's night description, so it must be non-null.
                    // When the two descriptions match, only one copy is shown.
                    if (pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getNightWeatherCustomDesc().equals(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(2).getDayWeatherCustomDesc())) {
                        WeatherVoiceFragment7Binding binding50 = fragment.binding;
                        if (binding50 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                            throw null;
                        }
                        binding50.daySummaryText.setText(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getNightWeatherCustomDesc());
                    } else {
                        WeatherVoiceFragment7Binding binding51 = fragment.binding;
                        if (binding51 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                            throw null;
                        }
                        // Different descriptions are concatenated with no separator. For example,
                        // night text A and day text B give AB.
                        binding51.daySummaryText.setText(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getNightWeatherCustomDesc() + ""
                                + pageData.forecast15DayWeathers.getForecast15DayWeathers().get(2).getDayWeatherCustomDesc());
                    }
                    WeatherVoiceFragment7Binding binding52 = fragment.binding;
                    if (binding52 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    // The minimum comes from entry 1 and the maximum from entry 2, the same two
                    // entries used for daySummaryText above.
                    TextView textView13 = binding52.detailText;
                    StringBuilder detailBuilder = new StringBuilder();
                    detailBuilder.append(StringResolver.resolve(""));
                    WeatherTextHelper.setMinTemperature(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), detailBuilder, "");
                    WeatherTextHelper.setMaxTemperature(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(2), detailBuilder, (char) 176, textView13);
                }
            } else {
                // Hours 0 to 4 follow the evening pattern one entry earlier, pairing entry 0's
                // night description with entry 1's day description.
                WeatherVoiceFragment7Binding binding53 = fragment.binding;
                if (binding53 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                    throw null;
                }
                binding53.day1Label.setText(StringResolver.resolve(""));
                WeatherVoiceFragment7Binding binding54 = fragment.binding;
                if (binding54 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                    throw null;
                }
                binding54.day2Label.setText(StringResolver.resolve(""));
                WeatherVoiceFragment7Binding binding55 = fragment.binding;
                if (binding55 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                    throw null;
                }
                binding55.day3Label.setText(StringResolver.resolve(""));
                WeatherVoiceFragment7Binding binding56 = fragment.binding;
                if (binding56 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                    throw null;
                }
                binding56.day4Label.setText(StringResolver.resolve(""));
                // equals is called on entry 0's night description, so it must be non-null. Equal
                // texts are shown once.
                if (pageData.forecast15DayWeathers.getForecast15DayWeathers().get(0).getNightWeatherCustomDesc().equals(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getDayWeatherCustomDesc())) {
                    WeatherVoiceFragment7Binding binding57 = fragment.binding;
                    if (binding57 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    binding57.daySummaryText.setText(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(0).getNightWeatherCustomDesc());
                } else {
                    WeatherVoiceFragment7Binding binding58 = fragment.binding;
                    if (binding58 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                        throw null;
                    }
                    // Different descriptions are joined directly, with nothing between them.
                    binding58.daySummaryText.setText(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(0).getNightWeatherCustomDesc() + ""
                            + pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getDayWeatherCustomDesc());
                }
                WeatherVoiceFragment7Binding binding59 = fragment.binding;
                if (binding59 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                    throw null;
                }
                // The minimum is taken from entry 0 and the maximum from entry 1.
                TextView textView15 = binding59.detailText;
                StringBuilder detailBuilder = new StringBuilder();
                detailBuilder.append(StringResolver.resolve(""));
                WeatherTextHelper.setMinTemperature(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(0), detailBuilder, "");
                WeatherTextHelper.setMaxTemperature(pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1), detailBuilder, (char) 176, textView15);
            }
        }
        for (int i = 0; i < 10; i++) {
        }
        // The summary phase starts here and runs even when pageData is null; the check on the next
        // line ends such a call.
        VoicePlanModel voicePlanModel2 = fragment.voicePlanModel;
        // A null pageData from the observer is rejected here with an exception.
        Intrinsics.checkNotNullParameter(pageData, StringResolver.resolve(""));
        // Throws NullPointerException if the fragment holds no plan model.
        Objects.requireNonNull(voicePlanModel2);
        Intrinsics.checkNotNullParameter(pageData, StringResolver.resolve(""));
        // Receives one DailyItem for each forecast entry after entry 0 whose description type from
        // ThemeHelper is positive.
        ArrayList<DailyItem> arrayList = new ArrayList<>();
        // Both formatters, built from resolved patterns in the default locale, are passed together
        // to formatBeanDate for every date label in the scan.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringResolver.resolve(""), Locale.getDefault());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(StringResolver.resolve(""), Locale.getDefault());
        // size equals lastIndex + 1 below. A size of 0 skips the loop and takes the reset path.
        List<WForecast15DayBean> forecast15DayWeathers2 = pageData.forecast15DayWeathers.getForecast15DayWeathers();
        int size = forecast15DayWeathers2.size();
        // Stays empty unless the scan records a maximum; the reset path leaves it empty too.
        String maxTemperatureDate = "";
        // These six locals are definitely assigned on both exits of the labelled block: by the
        // loop before break scan, or by the reset assignments after it.
        int maxRange;
        int minTemperature;
        int riseCount;
        int dropCount;
        String minTemperatureDate;
        String maxRangeDate;
        // Scans the forecast after today for daily items, temperature extremes, sharp changes and the widest range.
        scan:
        {
            // break scan jumps past the reset assignments. Because lastIndex is at least 0
            // whenever size is positive, the reset runs only for an empty list.
            if (size > 0) {
                int lastIndex = forecast15DayWeathers2.size() - 1;
                if (lastIndex >= 0) {
                    minTemperatureDate = "";
                    maxRangeDate = "";
                    maxRange = 0;
                    minTemperature = 0;
                    // Entry 0 takes part only in the rise and drop comparisons; every other
                    // tracker starts at entry 1.
                    int index = 0;
                    riseCount = 0;
                    dropCount = 0;
                    // The loop exits only through break scan, once next passes lastIndex, so each
                    // entry from 0 to lastIndex is visited exactly once.
                    while (true) {
                        int next = index + 1;
                        if (index > 0) {
                            // A descType of 1 takes the day description and any other positive
                            // type takes the night description. A type of 0 or below adds no item.
                            int descType = ThemeHelper.getDescType(forecast15DayWeathers2.get(index));
                            if (descType > 0) {
                                arrayList.add(new DailyItem(WeatherTextHelper.formatBeanDate(forecast15DayWeathers2.get(index), simpleDateFormat, simpleDateFormat2),
                                        descType == 1 ? forecast15DayWeathers2.get(index).getDayWeatherCustomDesc()
                                                : forecast15DayWeathers2.get(index).getNightWeatherCustomDesc()));
                            }
                        }
                        // Counts steps where the next entry's maximum is at least 3 higher,
                        // including the step from entry 0 to entry 1. The index check keeps next
                        // inside the list. Example: maxima 20, 24, 22, 18 give one rise (20 to
                        // 24).
                        if (index < forecast15DayWeathers2.size() - 1 && forecast15DayWeathers2.get(next).getTemperature().getMax() - forecast15DayWeathers2.get(index).getTemperature().getMax() >= 3) {
                            riseCount++;
                        }
                        if (index > 0) {
                            // Entry 1 seeds the maximum and its date. Later entries replace them
                            // only when strictly greater, so a tie keeps the earlier date.
                            // Example: maxima 24, 26, 26 for entries 1 to 3 give 26 with entry 2's
                            // date.
                            if (index == 1) {
                                maxTemperature = forecast15DayWeathers2.get(index).getTemperature().getMax();
                                maxTemperatureDate = WeatherTextHelper.formatBeanDate(forecast15DayWeathers2.get(index), simpleDateFormat, simpleDateFormat2);
                                Intrinsics.checkNotNullParameter(maxTemperatureDate, StringResolver.resolve(""));
                            } else if (maxTemperature < forecast15DayWeathers2.get(index).getTemperature().getMax()) {
                                maxTemperature = forecast15DayWeathers2.get(index).getTemperature().getMax();
                                maxTemperatureDate = WeatherTextHelper.formatBeanDate(forecast15DayWeathers2.get(index), simpleDateFormat, simpleDateFormat2);
                                Intrinsics.checkNotNullParameter(maxTemperatureDate, StringResolver.resolve(""));
                            }
                        }
                        // Drops are counted the same way in the other direction. With maxima 20,
                        // 24, 22, 18 only 22 to 18 counts, because 24 to 22 falls by just 2.
                        if (index < forecast15DayWeathers2.size() - 1 && forecast15DayWeathers2.get(index).getTemperature().getMax() - forecast15DayWeathers2.get(next).getTemperature().getMax() >= 3) {
                            dropCount++;
                        }
                        if (index > 0) {
                            // Lowest minimum, seeded by entry 1 and replaced only when strictly
                            // lower, so ties keep the earlier date.
                            if (index == 1) {
                                minTemperature = forecast15DayWeathers2.get(index).getTemperature().getMin();
                                minTemperatureDate = WeatherTextHelper.formatBeanDate(forecast15DayWeathers2.get(index), simpleDateFormat, simpleDateFormat2);
                                Intrinsics.checkNotNullParameter(minTemperatureDate, StringResolver.resolve(""));
                            } else if (minTemperature > forecast15DayWeathers2.get(index).getTemperature().getMin()) {
                                minTemperature = forecast15DayWeathers2.get(index).getTemperature().getMin();
                                minTemperatureDate = WeatherTextHelper.formatBeanDate(forecast15DayWeathers2.get(index), simpleDateFormat, simpleDateFormat2);
                                Intrinsics.checkNotNullParameter(minTemperatureDate, StringResolver.resolve(""));
                            }
                        }
                        // Tracks the widest max-minus-min span from entry 1 on. It starts at 0 and
                        // needs a strictly larger span, so if no entry has a positive span the
                        // date stays empty. Example: 24/15 then 22/10 give spans 9 and 12, so the
                        // result is 12 with the second entry's date.
                        if (index > 0 && maxRange < forecast15DayWeathers2.get(index).getTemperature().getMax() - forecast15DayWeathers2.get(index).getTemperature().getMin()) {
                            maxRange = forecast15DayWeathers2.get(index).getTemperature().getMax() - forecast15DayWeathers2.get(index).getTemperature().getMin();
                            maxRangeDate = WeatherTextHelper.formatBeanDate(forecast15DayWeathers2.get(index), simpleDateFormat, simpleDateFormat2);
                            Intrinsics.checkNotNullParameter(maxRangeDate, StringResolver.resolve(""));
                        }
                        // After the last entry, leaves the labelled block and skips the reset
                        // below.
                        if (next > lastIndex) {
                            break scan;
                        }
                        index = next;
                    }
                }
            }
            // Reached only for an empty list: every result falls back to zero or an empty date.
            minTemperature = 0;
            maxRange = 0;
            maxTemperature = 0;
            riseCount = 0;
            dropCount = 0;
            minTemperatureDate = "";
            maxRangeDate = "";
        }
        // The four scan results are bundled into one summary object.
        WeatherSummary weatherSummary = new WeatherSummary();
        // Holds the rise count with the highest maximum and its date.
        final WeatherModelInfo weatherModelInfo = new WeatherModelInfo(riseCount, maxTemperature, maxTemperatureDate);
        // Holds the drop count with the lowest minimum and its date.
        final WeatherRankedLabel weatherRankedLabel = new WeatherRankedLabel(dropCount, minTemperature, minTemperatureDate);
        // Holds the widest daily range and its date.
        WeatherTempRangeSummary weatherTempRangeSummary = new WeatherTempRangeSummary(maxRange, maxRangeDate);
        weatherSummary.setDailyItems(arrayList);
        weatherSummary.setModelInfo(weatherModelInfo);
        weatherSummary.setRankedLabel(weatherRankedLabel);
        weatherSummary.setTempRange(weatherTempRangeSummary);
        if(67108864L>System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Stored on the page data before showWeather15 is called, so the fragment receives the
        // data with this summary attached.
        pageData.weather15Summary = weatherSummary;
        for (int i = 0; i < 10; i++) {
        }
        fragment.showWeather15(pageData);
        // Set after the display call, so audioReady only becomes true once the views for this
        // value have been filled.
        fragment.audioReady = true;
        if(67108864L>System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Voice playback starts here only when the muted flag was set and the fragment reports
        // that it is playing.
        boolean muted = fragment.isMuted;
        for (int i = 0; i < 10; i++) {
        }
        if (muted && fragment.isPlaying()) {
            // Cleared before the lookup, so the flag is off even when no item matches.
            fragment.isMuted = false;
            for (int i = 0; i < 10; i++) {
            }
            // Current value of the plan data. A null value or a null video list skips playback.
            ServerShopPaidBean value = fragment.voicePlanModel.getPlanData().getValue();
            if (value != null) {
                Iterable<ServerShopPaidBean.ItemInfoBean> videoList = value.getVideoList();
                if (videoList != null) {
                    // playVoice is called once for each item whose outer commodity id matches
                    // VoicePlanModel.getCommodityId(), so several matches mean several calls.
                    for (ServerShopPaidBean.ItemInfoBean itemInfoBean : videoList) {
                        String outerCommodityId = itemInfoBean.getOuterCommodityId();
                        if (RuntimeChecks.areEqual(outerCommodityId, VoicePlanModel.getCommodityId())) {
                            String downloadUrl = itemInfoBean.getDownloadUrl();
                            // A null download URL throws here, before playVoice is reached.
                            Intrinsics.checkNotNullParameter(downloadUrl, StringResolver.resolve(""));
                            // Plays the matched URL, passing 0 as the second argument.
                            fragment.playVoice(downloadUrl, 0);
                        }
                    }
                }
            }
        }
    }
}
