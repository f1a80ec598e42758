/*
 * Collects the picker's settings through chainable setters, each storing one value and returning
 * this builder; build() then hands the whole builder to a new TimePickerView. Nothing is checked
 * or copied here. A field left unset keeps the default in its declaration, and null Calendars or a
 * zero layout let the view use its own defaults.
 */
package com.obraren.calendar.view;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

import unnamed.DateChangeListener;
import unnamed.DateSelectionListener;

/** Sets up a {@link TimePickerView}: its listeners, its date and range, its own layout and its look. */
public class TimePickerBuilder {
    final Context context;
    final OnTimeSelectListener timeSelectListener;
    DateChangeListener changeListener;
    DateSelectionListener selectionListener;
    /**
     * Null leaves the view on the current moment; otherwise the view copies its millis when it is
     * built.
     */
    Calendar date;
    /**
     * A null start or end keeps the view's own default bound for that side.
     */
    Calendar startDate;
    Calendar endDate;
    /**
     * Zero means no layout is inflated and the wheels go into a bare LinearLayout.
     */
    int layoutRes;
    CustomListener customListener;
    /**
     * Null makes show() fall back to the activity's content view, and to nothing if the context is
     * not an activity.
     */
    ViewGroup decorView;
    float lineSpacingMultiplier = 1.6f;
    int bgColor = 0xFFFFFFFF;
    /**
     * True lets a tap on the dimmed area around the picker dismiss it.
     */
    boolean outSideCancelable = true;
    int contentTextSize = 18;
    /**
     * The view reads only the first three entries, for the year, month and day wheels. A false
     * hides that wheel, but the wheel still exists and holds a value.
     */
    boolean[] type = {true, true, true, false, false, false};
    boolean centerLabel = true;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /**
     * Both overloads share one name. The argument's type picks which listener field is set, and
     * the view calls each listener that is non-null.
     */
    public TimePickerBuilder setTimeSelectChangeListener(DateChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(DateSelectionListener listener) {
        this.selectionListener = listener;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        this.layoutRes = layoutRes;
        this.customListener = listener;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    /** Which wheels show: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    /**
     * The view keeps this builder. Range, date, layout, colour and wheel types are read once in
     * its constructor. The listeners, decor view and outside-cancel flag are read each time they
     * are used, so changing those after build still takes effect.
     */
    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
