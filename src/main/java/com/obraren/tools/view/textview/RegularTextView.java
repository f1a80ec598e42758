package com.obraren.tools.view.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView in the regular (not bold) face of the app's number font; the platform's default face stands in. */
public class RegularTextView extends TextView {

    public RegularTextView(Context context) {
        this(context, null);
    }

    public RegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
    }
}
