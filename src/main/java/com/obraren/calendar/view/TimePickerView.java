/*
 * Holds the chosen date in one Calendar, current, which clamp() keeps between start and end. Every
 * change, whether from setDate, the lunar switch or a wheel, ends in fillWheels(), which rebuilds
 * each wheel's range, labels and value from current. The wheels never hold the date themselves:
 * onWheelChanged reads them, turns them into a solar date, clamps it and refills them, so the
 * wheels always show the clamped result. In lunar mode the month wheel holds an index into
 * lunarMonths, not a month number. The picker counts as showing while the overlay has a parent,
 * and dismissing detaches it.
 */
package com.obraren.calendar.view;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A date picker shown over the screen's content: year, month and day wheels, by the solar (Gregorian) or by the
 * lunar calendar (6tail lunar library), within the builder's range. The caller's layout holds the tabs and buttons
 * and a {@code timepicker} frame for the wheels; {@link #returnData()} hands the date to the select listener.
 */
public class TimePickerView {
    private final TimePickerBuilder builder;
    private final FrameLayout overlay;
    private final View content;
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final Calendar current = Calendar.getInstance();
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private boolean lunarCalendar;
    /** The lunar months of the year shown (lunar mode): month numbers, negative for a leap month. */
    private final List<Integer> lunarMonths = new ArrayList<>();

    TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        // This is the default range, used where the builder gives none. set() changes only the
        // date fields, so the time of day from getInstance() stays.
        start.set(1901, Calendar.JANUARY, 1);
        end.set(2099, Calendar.DECEMBER, 31);
        if (builder.startDate != null) {
            // Times are copied, so the picker works on its own Calendars and never alters the
            // builder's.
            start.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            end.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
        if (builder.date != null) {
            current.setTimeInMillis(builder.date.getTimeInMillis());
        }
        // Clamped before the wheels are filled, so a date outside the range starts on the nearer
        // bound.
        clamp();

        overlay = new FrameLayout(builder.context);
        overlay.setBackgroundColor(0x60000000);
        // Clickable, so a tap anywhere on the dim backdrop reaches the listener below, which
        // dismisses only when the builder allows it.
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> {
            if (builder.outSideCancelable) {
                dismiss();
            }
        });
        content = builder.layoutRes != 0
                ? LayoutInflater.from(builder.context).inflate(builder.layoutRes, overlay, false)
                : new LinearLayout(builder.context);
        content.setBackgroundColor(builder.bgColor);
        // Clickable content takes its own taps, so touching the picker itself does not reach the
        // overlay's dismiss listener.
        content.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        overlay.addView(content, lp);

        // With no timepicker frame in the layout, or no layout at all, the wheels are added
        // straight to the content view.
        ViewGroup wheels = content.findViewById(R.id.timepicker);
        if (wheels == null) {
            wheels = (ViewGroup) content;
        }
        // All three wheels are always created, even hidden ones, so the fields are non-null and
        // onWheelChanged can read each of them.
        yearWheel = addWheel(wheels, builder.type[0]);
        monthWheel = addWheel(wheels, builder.type[1]);
        dayWheel = addWheel(wheels, builder.type[2]);
        fillWheels();
        // One listener serves all three wheels, so any turn recomputes the whole date.
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> onWheelChanged();
        yearWheel.setOnValueChangedListener(onChange);
        monthWheel.setOnValueChangedListener(onChange);
        dayWheel.setOnValueChangedListener(onChange);
        // Called last, after the wheels are in place, so the callback sees the finished layout.
        if (builder.customListener != null) {
            builder.customListener.bindView(content);
        }
    }

    private NumberPicker addWheel(ViewGroup parent, boolean shown) {
        NumberPicker wheel = new NumberPicker(builder.context);
        // No wrapping: turning past the last year or day stops there instead of jumping to the
        // first.
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        // Zero width with weight 1 shares the width equally among the visible wheels when the
        // parent is a horizontal LinearLayout.
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup decor = builder.decorView;
        // With no decor view from the builder, falls back to the activity's content frame. If
        // neither exists, show() adds nothing.
        if (decor == null && builder.context instanceof Activity) {
            decor = ((Activity) builder.context).findViewById(android.R.id.content);
        }
        if (decor != null) {
            decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    public boolean isShowing() {
        // Showing means only that the overlay has a parent, so a removal by other code also counts
        // as dismissed.
        return overlay.getParent() != null;
    }

    /** The picker's own layout (tabs, buttons, wheels). */
    public View getContentView() {
        return content;
    }

    public boolean isLunarCalendar() {
        return lunarCalendar;
    }

    /** Shows the wheels by the lunar calendar (true) or by the solar calendar (false), keeping the date. */
    public void setLunarCalendar(boolean lunar) {
        // Refills only on a real switch. current is untouched, so the same day is shown in the
        // other calendar.
        if (lunarCalendar != lunar) {
            lunarCalendar = lunar;
            fillWheels();
        }
    }

    public Date getDate() {
        return current.getTime();
    }

    public void setDate(Calendar date) {
        // The caller's Calendar is copied, then clamped into the range and shown.
        current.setTimeInMillis(date.getTimeInMillis());
        clamp();
        fillWheels();
    }

    /** Confirm: hands the chosen date to the select listener. */
    public void returnData() {
        if (builder.timeSelectListener != null) {
            // Hands over current, which onWheelChanged keeps in step with the wheels, together
            // with the content view.
            builder.timeSelectListener.onTimeSelect(current.getTime(), content);
        }
    }

    private void clamp() {
        // Compares full instants, so a date on the start day but at an earlier hour is moved to
        // start's exact time.
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Sets the wheels' ranges and labels to show {@link #current}. */
    private void fillWheels() {
        int minYear = start.get(Calendar.YEAR);
        int maxYear = end.get(Calendar.YEAR);
        if (lunarCalendar) {
            Lunar lunar = Solar.fromCalendar(current).getLunar();
            // In lunar mode the year bounds are the lunar years of start and end, which can differ
            // from their solar years near the new year.
            minYear = Solar.fromCalendar(start).getLunar().getYear();
            maxYear = Solar.fromCalendar(end).getLunar().getYear();
            // Kept within the bounds in case current's lunar year falls outside them.
            int year = Math.max(minYear, Math.min(maxYear, lunar.getYear()));
            setWheel(yearWheel, minYear, maxYear, year, null);
            lunarMonths.clear();
            List<String> monthNames = new ArrayList<>();
            int monthIndex = 0;
            // A leap month is its own entry, so a year can give 13 entries. Each entry's label
            // comes from day 1 of that month.
            for (LunarMonth month : LunarYear.fromYear(year).getMonthsInYear()) {
                // Matches the exact number, leap or plain. With no match the index stays 0, the
                // first month.
                if (month.getMonth() == lunar.getMonth()) {
                    monthIndex = lunarMonths.size();
                }
                lunarMonths.add(month.getMonth());
                monthNames.add(Lunar.fromYmd(year, month.getMonth(), 1).getMonthInChinese());
            }
            // The month wheel's values are indices 0 to n-1, with the month names as labels.
            setWheel(monthWheel, 0, lunarMonths.size() - 1, monthIndex, monthNames.toArray(new String[0]));
            int month = lunarMonths.get(monthIndex);
            int days = LunarMonth.fromYm(year, month).getDayCount();
            String[] dayNames = new String[days];
            for (int day = 1; day <= days; day++) {
                dayNames[day - 1] = Lunar.fromYmd(year, month, day).getDayInChinese();
            }
            // Lunar months have 29 or 30 days, so a day 30 carried into a 29-day month becomes 29.
            setWheel(dayWheel, 1, days, Math.min(lunar.getDay(), days), dayNames);
        } else {
            setWheel(yearWheel, minYear, maxYear, current.get(Calendar.YEAR), null);
            // Calendar months are 0-based, while the wheel shows 1 to 12.
            setWheel(monthWheel, 1, 12, current.get(Calendar.MONTH) + 1, null);
            // The day range follows current's month, for example 29 days for February 2024.
            int days = current.getActualMaximum(Calendar.DAY_OF_MONTH);
            setWheel(dayWheel, 1, days, current.get(Calendar.DAY_OF_MONTH), null);
        }
    }

    private static void setWheel(NumberPicker wheel, int min, int max, int value, String[] labels) {
        // Labels are cleared before the range changes so the old labels never have to fit the new
        // range. The new labels, when given, must cover every value from min to max.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(labels);
        // The value is set last, once the range can hold it.
        wheel.setValue(value);
    }

    /** Works out the date the wheels show, keeps it within the range and tells the change listeners. */
    private void onWheelChanged() {
        int year = yearWheel.getValue();
        if (lunarCalendar) {
            // lunarMonths still lists the months of the year last shown, while the year wheel may
            // already hold a new year. The index is capped at that list's last entry.
            int monthIndex = Math.min(monthWheel.getValue(), lunarMonths.size() - 1);
            int month = lunarMonths.get(monthIndex);
            // Example: leaving a year with a leap 4th month (-4) for a year without one gives null
            // here, and month becomes 4.
            if (LunarMonth.fromYm(year, month) == null) {
                month = -month; // the year turned to has no such leap month: its plain month
            }
            int days = LunarMonth.fromYm(year, month).getDayCount();
            // The wheel's day is capped at the month's length, then the lunar date is turned into
            // the solar date that is stored.
            Solar solar = Lunar.fromYmd(year, month, Math.min(dayWheel.getValue(), days)).getSolar();
            current.set(solar.getYear(), solar.getMonth() - 1, solar.getDay());
        } else {
            Calendar probe = Calendar.getInstance();
            // Day 1 of the chosen month is probed for the month's length. For example, 31 January
            // turned to February 2023 becomes 28 February.
            probe.set(year, monthWheel.getValue() - 1, 1);
            int day = Math.min(dayWheel.getValue(), probe.getActualMaximum(Calendar.DAY_OF_MONTH));
            current.set(year, monthWheel.getValue() - 1, day);
        }
        // Clamping and refilling happen before the listeners run, so they get the date the wheels
        // now show, with the month and day lists rebuilt for the new year or month.
        clamp();
        fillWheels();
        Date date = current.getTime();
        try {
            if (builder.changeListener != null) {
                builder.changeListener.onDateChanged(date);
            }
            if (builder.selectionListener != null) {
                builder.selectionListener.onDateSelected(date);
            }
        } catch (RuntimeException e) {
            // a listener that fails (e.g. on an unreadable cutoff) must not stop the wheels
            Log.w("TimePickerView", "date change listener failed", e);
        }
    }
}
