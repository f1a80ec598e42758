package com.obraren.weather.holder;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/** The news block of the other page layout: the same block, which keeps touches on it from the list. */
public class MurphyNewsHolder2 extends MurphyNewsHolder {

    public MurphyNewsHolder2(View itemView, FragmentManager fragmentManager) {
        super(itemView, fragmentManager);
    }
}
