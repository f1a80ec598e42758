package com.obraren.calendar.view;

import android.view.View;

import java.util.Date;

/** Hears the date that the picker's confirm hands back. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View view);
}
