/*
 * Collects the many views of one layout into public final fields. inflate builds the layout and
 * hands it to bind, which casts the root to FrameLayout. The private constructor then runs one
 * findViewById per field, in declaration order, against that root. The root itself is not kept:
 * getRoot returns the view found under voice_root instead. Fields are final, so code that swaps or
 * re-inflates the layout must build a new binding. Besides plain widgets, ConstraintLayouts and
 * LinearLayouts, the fields include an ExoPlayer PlayerView and a VoicePlanView.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

/** The views of weather_voice_fragment7 (the weather voice broadcast page). */
public final class WeatherVoiceFragment7Binding implements ViewBinding {
    /**
     * Also serves as getRoot's result. findViewById checks the searched view's own id before its
     * children, so when the inflated root itself carries voice_root, this is that same
     * FrameLayout.
     */
    @NonNull
    public final android.widget.FrameLayout voiceRoot;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.TextView tvVoiceTitle;
    @NonNull
    public final android.widget.TextView tvVoiceSubtitle;
    @NonNull
    public final android.widget.FrameLayout voiceView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ImageView weatherIcon;
    /**
     * Typed as ExoPlayer's PlayerView. Because the generic findViewById result is cast at
     * assignment, the view under player_view must be a PlayerView, or construction throws
     * ClassCastException.
     */
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    @NonNull
    public final android.widget.ImageView btnVoice;
    @NonNull
    public final android.widget.SeekBar seekBarVolume;
    @NonNull
    public final android.widget.ImageView btnSwitchVoice;
    @NonNull
    public final android.widget.TextView tvSwitchVoice;
    /**
     * The same cast rule applies: the view under voice_plan_view must be a VoicePlanView, or the
     * constructor throws.
     */
    @NonNull
    public final com.obraren.weathervoice.view.VoicePlanView voicePlanView;
    /**
     * The ConstraintLayout fields named by number words are declared and looked up in the order
     * Zero, Three, Four, Five, Six, Eight, Nine, Seven. Since every lookup starts again from the
     * root, that order has no effect on which view each one finds.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutZero;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThree;
    @NonNull
    public final android.widget.TextView descTempText;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFour;
    @NonNull
    public final android.widget.TextView temperatureText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFive;
    @NonNull
    public final android.widget.TextView aqiText;
    @NonNull
    public final android.widget.TextView aqiValueText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSix;
    @NonNull
    public final android.widget.TextView windText;
    @NonNull
    public final android.widget.TextView windValueText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEight;
    /**
     * Bound to day1_label, which is a separate id from day1_text used by day1Text further down.
     * Keeping the two ids apart in the layout keeps the two fields on different views.
     */
    @NonNull
    public final android.widget.TextView day1Label;
    @NonNull
    public final android.widget.TextView daySummaryText;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutNine;
    @NonNull
    public final android.widget.TextView day2Label;
    @NonNull
    public final android.widget.TextView forecastText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSeven;
    @NonNull
    public final android.widget.TextView day3Label;
    @NonNull
    public final android.widget.TextView day4Label;
    /**
     * The LinearLayout-typed fields from here to alertView require their ids to belong to a
     * LinearLayout or a subclass of it; any other class fails the cast in the constructor.
     */
    @NonNull
    public final android.widget.LinearLayout uvView;
    @NonNull
    public final android.widget.TextView tipView;
    @NonNull
    public final android.widget.TextView daysCountView;
    @NonNull
    public final android.widget.TextView daysSizeView;
    @NonNull
    public final android.widget.LinearLayout rainView;
    /**
     * In declaration order, dayGroup is followed by three text and date pairs for days 0 to 2.
     * extraGroup1 is followed by two pairs, extraGroup2 by one, and extraGroup3 by none before
     * tempView.
     */
    @NonNull
    public final android.widget.LinearLayout dayGroup;
    @NonNull
    public final android.widget.TextView day0Text;
    @NonNull
    public final android.widget.TextView day0Date;
    @NonNull
    public final android.widget.TextView day1Text;
    @NonNull
    public final android.widget.TextView day1Date;
    @NonNull
    public final android.widget.TextView day2Text;
    @NonNull
    public final android.widget.TextView day2Date;
    @NonNull
    public final android.widget.LinearLayout extraGroup1;
    @NonNull
    public final android.widget.TextView twoDay0Text;
    @NonNull
    public final android.widget.TextView twoDay0Date;
    @NonNull
    public final android.widget.TextView twoDay1Text;
    @NonNull
    public final android.widget.TextView twoDay1Date;
    @NonNull
    public final android.widget.LinearLayout extraGroup2;
    @NonNull
    public final android.widget.TextView oneDay0Text;
    @NonNull
    public final android.widget.TextView oneDay0Date;
    @NonNull
    public final android.widget.LinearLayout extraGroup3;
    /**
     * From here on, each LinearLayout is followed by the TextViews declared after it: the today
     * views after tempView, the tomorrow views after windView, and so on. Only the ids decide
     * which view each field gets, not this grouping.
     */
    @NonNull
    public final android.widget.LinearLayout tempView;
    @NonNull
    public final android.widget.TextView todayTextView;
    @NonNull
    public final android.widget.TextView todayDateView;
    @NonNull
    public final android.widget.TextView todayDegreeView;
    @NonNull
    public final android.widget.TextView todayDateLabelView;
    @NonNull
    public final android.widget.LinearLayout windView;
    @NonNull
    public final android.widget.TextView tomorrowTextView;
    @NonNull
    public final android.widget.TextView tomorrowLabelView;
    @NonNull
    public final android.widget.TextView tomorrowDegreeView;
    @NonNull
    public final android.widget.TextView tomorrowDateView;
    @NonNull
    public final android.widget.LinearLayout humidityView;
    @NonNull
    public final android.widget.TextView afterDegreeView;
    @NonNull
    public final android.widget.TextView afterDateView;
    @NonNull
    public final android.widget.LinearLayout sunView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.LinearLayout visibilityView;
    @NonNull
    public final android.widget.TextView cityView;
    @NonNull
    public final android.widget.LinearLayout alertView;
    @NonNull
    public final android.widget.TextView timeView;

    /**
     * Searches start from root, but root itself is not stored. Every field costs a separate
     * subtree search, so building the binding once per inflated view and keeping it avoids
     * repeating all of them.
     */
    private WeatherVoiceFragment7Binding(@NonNull android.widget.FrameLayout root) {
        // Looked up first, but no lookup depends on another's result, so the order of these
        // assignments can change freely.
        this.voiceRoot = root.findViewById(R.id.voice_root);
        this.layoutContent = root.findViewById(R.id.layout_content);
        this.tvVoiceTitle = root.findViewById(R.id.tv_voice_title);
        this.tvVoiceSubtitle = root.findViewById(R.id.tv_voice_subtitle);
        this.voiceView = root.findViewById(R.id.voice_view);
        this.iconView = root.findViewById(R.id.icon_view);
        this.weatherIcon = root.findViewById(R.id.weather_icon);
        this.playerView = root.findViewById(R.id.player_view);
        this.btnVoice = root.findViewById(R.id.btn_voice);
        this.seekBarVolume = root.findViewById(R.id.seek_bar_volume);
        this.btnSwitchVoice = root.findViewById(R.id.btn_switch_voice);
        this.tvSwitchVoice = root.findViewById(R.id.tv_switch_voice);
        this.voicePlanView = root.findViewById(R.id.voice_plan_view);
        this.layoutZero = root.findViewById(R.id.layout_zero);
        this.timeText = root.findViewById(R.id.time_text);
        this.layoutThree = root.findViewById(R.id.layout_three);
        this.descTempText = root.findViewById(R.id.desc_temp_text);
        this.summaryText = root.findViewById(R.id.summary_text);
        this.layoutFour = root.findViewById(R.id.layout_four);
        this.temperatureText = root.findViewById(R.id.temperature_text);
        this.layoutFive = root.findViewById(R.id.layout_five);
        this.aqiText = root.findViewById(R.id.aqi_text);
        this.aqiValueText = root.findViewById(R.id.aqi_value_text);
        this.layoutSix = root.findViewById(R.id.layout_six);
        this.windText = root.findViewById(R.id.wind_text);
        this.windValueText = root.findViewById(R.id.wind_value_text);
        this.layoutEight = root.findViewById(R.id.layout_eight);
        this.day1Label = root.findViewById(R.id.day1_label);
        this.daySummaryText = root.findViewById(R.id.day_summary_text);
        this.detailText = root.findViewById(R.id.detail_text);
        this.layoutNine = root.findViewById(R.id.layout_nine);
        this.day2Label = root.findViewById(R.id.day2_label);
        this.forecastText = root.findViewById(R.id.forecast_text);
        this.layoutSeven = root.findViewById(R.id.layout_seven);
        this.day3Label = root.findViewById(R.id.day3_label);
        this.day4Label = root.findViewById(R.id.day4_label);
        this.uvView = root.findViewById(R.id.uv_view);
        this.tipView = root.findViewById(R.id.tip_view);
        this.daysCountView = root.findViewById(R.id.days_count_view);
        this.daysSizeView = root.findViewById(R.id.days_size_view);
        this.rainView = root.findViewById(R.id.rain_view);
        this.dayGroup = root.findViewById(R.id.day_group);
        this.day0Text = root.findViewById(R.id.day0_text);
        this.day0Date = root.findViewById(R.id.day0_date);
        this.day1Text = root.findViewById(R.id.day1_text);
        this.day1Date = root.findViewById(R.id.day1_date);
        this.day2Text = root.findViewById(R.id.day2_text);
        this.day2Date = root.findViewById(R.id.day2_date);
        this.extraGroup1 = root.findViewById(R.id.extra_group1);
        this.twoDay0Text = root.findViewById(R.id.two_day0_text);
        this.twoDay0Date = root.findViewById(R.id.two_day0_date);
        this.twoDay1Text = root.findViewById(R.id.two_day1_text);
        this.twoDay1Date = root.findViewById(R.id.two_day1_date);
        this.extraGroup2 = root.findViewById(R.id.extra_group2);
        this.oneDay0Text = root.findViewById(R.id.one_day0_text);
        this.oneDay0Date = root.findViewById(R.id.one_day0_date);
        this.extraGroup3 = root.findViewById(R.id.extra_group3);
        this.tempView = root.findViewById(R.id.temp_view);
        this.todayTextView = root.findViewById(R.id.today_text_view);
        this.todayDateView = root.findViewById(R.id.today_date_view);
        this.todayDegreeView = root.findViewById(R.id.today_degree_view);
        this.todayDateLabelView = root.findViewById(R.id.today_date_label_view);
        this.windView = root.findViewById(R.id.wind_view);
        this.tomorrowTextView = root.findViewById(R.id.tomorrow_text_view);
        this.tomorrowLabelView = root.findViewById(R.id.tomorrow_label_view);
        this.tomorrowDegreeView = root.findViewById(R.id.tomorrow_degree_view);
        this.tomorrowDateView = root.findViewById(R.id.tomorrow_date_view);
        this.humidityView = root.findViewById(R.id.humidity_view);
        this.afterDegreeView = root.findViewById(R.id.after_degree_view);
        this.afterDateView = root.findViewById(R.id.after_date_view);
        this.sunView = root.findViewById(R.id.sun_view);
        this.dateView = root.findViewById(R.id.date_view);
        this.visibilityView = root.findViewById(R.id.visibility_view);
        this.cityView = root.findViewById(R.id.city_view);
        this.alertView = root.findViewById(R.id.alert_view);
        // Last lookup. A field whose id is absent from weather_voice_fragment7 ends up null, so
        // any field added here needs a matching id in that layout.
        this.timeView = root.findViewById(R.id.time_view);
    }

    /**
     * Returns voiceRoot, not the FrameLayout passed to the constructor. The two are the same
     * object only when the inflated root carries the voice_root id.
     */
    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return voiceRoot;
    }

    /**
     * Inflates, optionally attaches, then binds. Binding after attachment does not change the
     * lookups, because they stay inside the inflated tree.
     */
    @NonNull
    public static WeatherVoiceFragment7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent generate layout params from the
        // root's XML attributes, and returns the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.weather_voice_fragment7, parent, false);
        // Attaches only when the flag is true and a parent exists; with a null parent the flag has
        // no effect.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated view of this layout. Throws ClassCastException when the view is
     * not a FrameLayout.
     */
    @NonNull
    public static WeatherVoiceFragment7Binding bind(@NonNull View root) {
        return new WeatherVoiceFragment7Binding((android.widget.FrameLayout) root);
    }
}
