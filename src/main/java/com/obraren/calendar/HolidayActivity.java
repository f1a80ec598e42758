/*
 * Builds a scrolling page with one text line per HolidayItem returned by HolidayViewModel, in the
 * order given; an empty list leaves the page blank. Each line joins the name, the date and the
 * days left with two spaces. HolidayItem is an immutable serializable holder whose day count is
 * read through fileList.
 */
package com.obraren.calendar;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.calendar.viewmodel.HolidayViewModel;
import com.obraren.tools.activity.BaseLoadingActivity;

import java.io.Serializable;

/** The coming festivals, one line each: name, date and the days left. */
@Route(path = "/calendar/HolidayActivity")
public class HolidayActivity extends BaseLoadingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        for (HolidayItem item : new HolidayViewModel().getHolidays()) {
            TextView line = new TextView(this);
            // fileList returns the day count, so a festival 12 days away ends its line with "12".
            line.setText(item.getName() + "  " + item.getDate() + "  " + item.fileList());
            // Half of the page padding above and below each line spaces the rows apart.
            line.setPadding(0, padding / 2, 0, padding / 2);
            list.addView(line);
        }
        // A ScrollView takes a single child, so the lines are collected in the LinearLayout first.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    /** A festival: its name, its date (yyyy-MM-dd) and the days left until it. */
    public static class HolidayItem implements Serializable {
        private final String name;
        private final String date;
        private final int days;

        public HolidayItem(String name, String date, int days) {
            this.name = name;
            this.date = date;
            this.days = days;
        }

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }

        /** The days left until the festival (0 today). */
        public int fileList() {
            return days;
        }
    }
}
