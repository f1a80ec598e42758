package com.obraren.weather;

import android.view.View;

/**
 * The air-quality page as a fragment (another version's form of AirQualityActivity; nothing in this tree opens it).
 * It holds the header view that {@link unnamed.AirQualityPaddingTask} pads for the status bar.
 */
public class AirQualityFragment {
    public View headerView;

    public static View getHeaderView(AirQualityFragment fragment) {
        return fragment.headerView;
    }
}
