/*
 * Holds typed references to the views of the air-quality header row; getRoot returns the root
 * ConstraintLayout.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.view.AqDialPlateView;

public final class WeatherAirQualityItemHeader2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AqDialPlateView dialPlate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView descText;

  /**
   * Takes ten views but keeps only six: the image view, content layout, linear layout and
   * labelText are not stored, so callers cannot reach them through this binding.
   */
  public WeatherAirQualityItemHeader2Binding(@NonNull ConstraintLayout layout,
      @NonNull AqDialPlateView dialPlateView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView valueText, @NonNull TextView unitText,
      @NonNull TextView labelText, @NonNull TextView descText) {
    this.rootLayout = layout;
    this.dialPlate = dialPlateView;
    this.recyclerView = recyclerView;
    this.valueText = valueText;
    this.unitText = unitText;
    this.descText = descText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The first constructor argument is the root returned here.
    return rootLayout;
  }
}
