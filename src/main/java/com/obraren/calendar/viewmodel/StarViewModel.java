package com.obraren.calendar.viewmodel;

import androidx.lifecycle.ViewModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.StringResolver;

/**
 * The zodiac signs of the light calendar's day card: their list as JSON (StarItemBean: icon, name and date range, a
 * hidden string of the app) and the format of the range's dates once the year is put before them (also hidden).
 */
public class StarViewModel extends ViewModel {
    public final String starJson = StringResolver.resolve("");
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(StringResolver.resolve(""), Locale.CHINA);
}
