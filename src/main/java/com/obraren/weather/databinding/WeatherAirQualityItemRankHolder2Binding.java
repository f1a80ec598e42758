/*
 * Holds the root, an inner LinearLayout and one TextView of the air-quality rank row.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WeatherAirQualityItemRankHolder2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView rankText;

  /**
   * The third argument, named valueText, is the view stored as rankText.
   */
  public WeatherAirQualityItemRankHolder2Binding(@NonNull LinearLayout layout,
      @NonNull LinearLayout linearLayout, @NonNull TextView valueText) {
    this.rootLayout = layout;
    this.contentLayout = linearLayout;
    this.rankText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the first constructor argument, the outer LinearLayout.
    return rootLayout;
  }
}
