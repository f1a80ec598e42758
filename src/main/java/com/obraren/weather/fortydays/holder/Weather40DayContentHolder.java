package com.obraren.weather.fortydays.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.ShowDetailClickListener;

/** A day of the 40-day list: its date and weather; a tap opens the day in the calendar's detail page. */
public class Weather40DayContentHolder extends RecyclerView.ViewHolder {
    public static int sFlag;
    /** The day's weather text, handed on to the detail page. */
    public String extraText;

    public Weather40DayContentHolder(View itemView) {
        super(itemView);
    }

    public void bind(Date date, String weatherText) {
        extraText = weatherText;
        if (itemView instanceof TextView) {
            ((TextView) itemView).setText(new SimpleDateFormat("MM-dd", Locale.ROOT).format(date) + " " + weatherText);
        }
        itemView.setOnClickListener(new ShowDetailClickListener(this, date));
    }
}
