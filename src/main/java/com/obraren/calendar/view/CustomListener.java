package com.obraren.calendar.view;

import android.view.View;

/** Binds the picker's own layout (its tab and button texts) once the picker has inflated it. */
public interface CustomListener {
    void bindView(View view);
}
