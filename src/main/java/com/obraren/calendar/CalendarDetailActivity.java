/*
 * Takes the day from the intent extras, builds a vertical page of text lines and a horizontal hour
 * list in code, and fills them through showDate. showDate turns the date into a CalendarBean
 * through CalendarViewModel and asks CalendarDetailViewModel for the suits and avoids lines. It
 * then hands the day's millis and its twelve period entries to TimeLuckAdapter2. A tap on the date
 * line opens showPicker, and the picker's confirm calls showDate again unless canSelect is false.
 * The picker's change listener is handed this activity.
 */
package com.obraren.calendar;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.calendar.view.TimePickerBuilder;
import com.obraren.calendar.view.TimePickerView;
import com.obraren.calendar.viewmodel.CalendarDetailViewModel;
import com.obraren.calendar.viewmodel.CalendarViewModel;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.CalendarBean;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarTime;

import org.joda.time.LocalDate;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Date;
import java.util.Locale;

import unnamed.CalendarDetailDateListener;
import unnamed.StringResolver;

/**
 * The almanac of one day: its date, lunar date with gan-zhi, and what the day suits and does not (6tail lunar
 * library), and the luck of its twelve two-hour periods. The day comes as the serializable extra the callers put (or mDate); a tap on the date opens the picker.
 */
@Route(path = "/calendar/CalendarDetailActivity")
public class CalendarDetailActivity extends BaseLoadingActivity {
    public Date mDate;
    /** False while the picker stands on a day past the allowed cutoff. */
    public boolean canSelect = true;
    public TextView dateText, lunarText, ganZhiText, yiText, jiText;
    public TimePickerView pickerView;
    /** The luck of the day's twelve two-hour periods. */
    public TimeLuckAdapter2 timeLuckAdapter;

    /**
     * Builds a new SimpleDateFormat on each call, so no formatter state is shared between calls.
     * The output has the form yyyy-MM-dd.
     */
    public static String formatDate(CalendarDetailActivity activity, Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // The StringResolver key is tried first and "mDate" second. Missing extras, or a value
        // under either key that is not a Date, leave date unusable.
        Serializable date = extras == null ? null : extras.getSerializable(StringResolver.fileList(""));
        if (!(date instanceof Date) && extras != null) {
            date = extras.getSerializable("mDate");
        }
        // Anything that is not a Date falls back to the current moment, so mDate is never null
        // after this.
        mDate = date instanceof Date ? (Date) date : new Date();

        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels: at density 2.0 this is 32 px, and the cast drops any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        page.setPadding(padding, padding, padding, padding);
        dateText = addText(page, 22);
        lunarText = addText(page, 18);
        ganZhiText = addText(page, 14);
        yiText = addText(page, 14);
        jiText = addText(page, 14);
        RecyclerView hours = new RecyclerView(this);
        hours.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        timeLuckAdapter = new TimeLuckAdapter2();
        hours.setAdapter(timeLuckAdapter);
        page.addView(hours, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(page);
        dateText.setOnClickListener(v -> showPicker());
        // Runs after every view is created, because showDate writes into all of them.
        showDate(mDate);
    }

    private TextView addText(LinearLayout page, int sizeSp) {
        TextView text = new TextView(this);
        text.setTextSize(sizeSp);
        page.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    public void showDate(Date date) {
        mDate = date;
        // new LocalDate(date) reads the day in the default time zone, so a Date near midnight may
        // map to the neighbouring day in another zone.
        CalendarBean bean = CalendarViewModel.createBean(new LocalDate(date));
        CalendarDetailViewModel almanac = new CalendarDetailViewModel(getApplication());
        dateText.setText(formatDate(this, date) + " " + bean.getDayWeek());
        lunarText.setText(bean.getLunarMonth() + bean.getLunarDay());
        ganZhiText.setText(bean.getLunarYear() + " " + bean.getMonthInGanZhi() + " " + bean.getDayInGanZhi());
        yiText.setText(almanac.getYi(date));
        jiText.setText(almanac.getJi(date));
        // The adapter gets the instant and the twelve entries together, each time a day is shown.
        timeLuckAdapter.setTime(date.getTime());
        timeLuckAdapter.setData(timeLuck(date));
    }

    /** One entry a two-hour period: its branch and its luck (吉/凶), parted as the hour list parts them. */
    public static List<String> timeLuck(Date date) {
        List<String> entries = new ArrayList<>();
        // The list from the lunar library is cut to its first twelve periods; a shorter list would
        // make subList throw IndexOutOfBoundsException.
        List<LunarTime> times = Lunar.fromDate(date).getTimes();
        for (LunarTime time : times.subList(0, 12)) {
            // The StringResolver separator joins the branch and the luck, and the hour list relies
            // on it to split them.
            entries.add(time.getZhi() + StringResolver.getDateName("") + time.getTianShenLuck());
        }
        return entries;
    }

    /** The solar date picker; its wheels tell CalendarDetailDateListener whether the day may be chosen. */
    public void showPicker() {
        // The picker opens on the day currently shown.
        Calendar selected = Calendar.getInstance();
        selected.setTime(mDate);
        Calendar start = Calendar.getInstance();
        // Calendar.set changes only year, month and day, so the bounds keep the current time of
        // day.
        start.set(1901, Calendar.JANUARY, 1);
        Calendar end = Calendar.getInstance();
        end.set(2099, Calendar.DECEMBER, 31);
        pickerView = new TimePickerBuilder(this, (date, v) -> {
            // When canSelect is false the confirm closes the picker (returnData then dismiss) but
            // leaves the shown day unchanged.
            if (canSelect) {
                showDate(date);
            }
        })
                .setTimeSelectChangeListener(new CalendarDetailDateListener(this))
                .setDate(selected)
                .setRangDate(start, end)
                .setLayoutRes(R.layout.layout_timepick, view -> {
                    // The custom layout replaces the picker's own buttons, so each button is wired
                    // here. The solar and lunar buttons switch the wheels between the two
                    // calendars.
                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> pickerView.dismiss());
                    view.findViewById(R.id.tv_solor).setOnClickListener(v -> pickerView.setLunarCalendar(false));
                    view.findViewById(R.id.tv_lunar).setOnClickListener(v -> pickerView.setLunarCalendar(true));
                    view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                        // returnData must run before dismiss, since it is what delivers the wheel
                        // date to the select callback.
                        pickerView.returnData();
                        pickerView.dismiss();
                    });
                })
                .build();
        pickerView.show();
    }
}
