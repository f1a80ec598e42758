package com.obraren.weather.fortydays.fragment;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obraren.tools.fragment.LayoutBaseFragment;

import unnamed.ActionCallback;
import unnamed.FortyDaysRainsClickListener;

/** The 40-day rain card of the 40-day page: a tap runs the action its host gives ({@link #clickAction}). */
public class FortyDaysRainsWeatherFragment extends LayoutBaseFragment {
    /** The page of the 40-day pager this card sits on. */
    public static int pageIndex;
    /** What a tap on the card does (set by the host page). */
    public ActionCallback clickAction;
    /** The card's text (the rain outlook of the 40 days). */
    public CharSequence outlook = "";

    @Override
    public View generateLayoutView(LayoutInflater inflater, ViewGroup container) {
        TextView card = new TextView(inflater.getContext());
        card.setGravity(Gravity.CENTER_VERTICAL);
        card.setText(outlook);
        card.setOnClickListener(new FortyDaysRainsClickListener(this));
        return card;
    }
}
