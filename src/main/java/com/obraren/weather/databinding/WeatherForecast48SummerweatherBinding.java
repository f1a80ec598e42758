/*
 * Binds the layout that holds an AirQuality48TrendView and exposes its root, that trend view and a
 * bottom divider view.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.tools.view.textview.RegularTextView;
import com.obraren.weather.view.AirQuality48TrendView;

public final class WeatherForecast48SummerweatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AirQuality48TrendView trendView;

  @NonNull
  public final View footerView;

  /**
   * Only the root, the trend view, and bottomViewDivider stored as footerView are kept; the text
   * view, scroll view and both linear layouts are not. Unlike the 15-day binding, it takes no
   * RecyclerView.
   */
  public WeatherForecast48SummerweatherBinding(@NonNull ConstraintLayout layout,
      @NonNull AirQuality48TrendView trendView, @NonNull RegularTextView regularTextView8,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull View bottomViewDivider) {
    this.rootLayout = layout;
    this.trendView = trendView;
    this.footerView = bottomViewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
