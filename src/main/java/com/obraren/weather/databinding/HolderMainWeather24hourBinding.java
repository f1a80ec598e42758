/*
 * Wraps a LinearLayout holding a title TextView, a FrameLayout and a RecyclerView. bind casts the
 * view it receives, and the private constructor resolves the three children by id once, so later
 * access needs no search.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class HolderMainWeather24hourBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView title;
  @NonNull
  public final FrameLayout flWeatherNotify;
  @NonNull
  public final RecyclerView hourList;

  /**
   * Each lookup searches the whole subtree from rootLayout and gives null for an absent id.
   */
  private HolderMainWeather24hourBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.title = rootLayout.findViewById(R.id.hour24_title);
    this.flWeatherNotify = rootLayout.findViewById(R.id.hour24_weather_notify);
    this.hourList = rootLayout.findViewById(R.id.hour24_list);
  }

  @NonNull
  public static HolderMainWeather24hourBinding bind(@NonNull View rootView) {
    return new HolderMainWeather24hourBinding((LinearLayout) rootView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
