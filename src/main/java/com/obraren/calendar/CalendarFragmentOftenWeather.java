package com.obraren.calendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tools.fragment.LayoutBaseFragment;

import unnamed.WeatherHideClickListener;

/**
 * The calendar page of the weather tabs: today's lunar date and almanac, with a star-sign detail panel that its
 * close button hides.
 */
@Route(path = "/calendar/CalendarFragmentOftenWeather")
public class CalendarFragmentOftenWeather extends LayoutBaseFragment {
    /** The star panel's visibility (View.VISIBLE or View.GONE). */
    public int currentState = View.VISIBLE;
    public ViewGroup dialogLayout;
    public TextView starDetail;

    @Override
    public View generateLayoutView(android.view.LayoutInflater inflater, ViewGroup container) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        TextView info = new TextView(inflater.getContext());
        info.setText(LiveCalendarActivity.createDateInfo(null, new java.util.Date()));
        page.addView(info);
        dialogLayout = new FrameLayout(inflater.getContext());
        starDetail = new TextView(inflater.getContext());
        dialogLayout.addView(starDetail);
        TextView close = new TextView(inflater.getContext());
        close.setText("\u00d7");
        close.setOnClickListener(new WeatherHideClickListener(this));
        dialogLayout.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
        page.addView(dialogLayout);
        return page;
    }

    /** Shows (View.VISIBLE) or hides (View.GONE) the star-sign detail. */
    public void showStarDetail(int visibility) {
        currentState = visibility;
        starDetail.setVisibility(visibility);
    }
}
