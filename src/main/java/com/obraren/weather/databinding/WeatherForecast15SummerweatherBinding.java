/*
 * Binds the 15-day air-quality forecast layout and exposes its root, the AirQuality15TrendView and
 * a bottom line view.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.tools.view.textview.RegularTextView;
import com.obraren.weather.view.AirQuality15TrendView;

public final class WeatherForecast15SummerweatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AirQuality15TrendView trendView;

  @NonNull
  public final View footerView;

  /**
   * Of eight views only three are kept: the root, the trend view, and bottomBorderLine as
   * footerView. The text view, scroll view, two linear layouts and RecyclerView are not stored.
   */
  public WeatherForecast15SummerweatherBinding(@NonNull ConstraintLayout layout,
      @NonNull AirQuality15TrendView trendView, @NonNull RegularTextView regularTextView8,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView,
      @NonNull View bottomBorderLine) {
    this.rootLayout = layout;
    this.trendView = trendView;
    this.footerView = bottomBorderLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout passed first.
    return rootLayout;
  }
}
