/*
 * Wraps a LinearLayout holding several TextViews, a UPMarqueeView, a LinearLayout, a
 * BroadcastAnimView and further TextViews. bind casts the view it receives, and the private
 * constructor resolves every child by id once. getRoot returns that same LinearLayout.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.tools.view.UPMarqueeView;
import com.obraren.weather.R;
import com.obraren.weather.view.BroadcastAnimView;

public final class HolderMainWeatherRealtimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView temperature;
  @NonNull
  public final TextView weatherDesc;
  @NonNull
  public final TextView detail;
  @NonNull
  public final TextView aqi;
  @NonNull
  public final UPMarqueeView warningView;
  @NonNull
  public final LinearLayout broadcastLayout;
  @NonNull
  public final BroadcastAnimView broadcastAnimView;
  @NonNull
  public final TextView broadcastTitle;
  @NonNull
  public final TextView forecastEntry;
  @NonNull
  public final TextView webEntry;
  @NonNull
  public final TextView mapEntry;

  /**
   * findViewById is generic, so each result is cast to its field's type at assignment. If a view
   * of another class sits under one of these ids, ClassCastException is thrown here. An absent id
   * leaves its field null, so any field added needs its id in the layout.
   */
  private HolderMainWeatherRealtimeBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.temperature = rootLayout.findViewById(R.id.realtime_temperature);
    this.weatherDesc = rootLayout.findViewById(R.id.realtime_weather_desc);
    this.detail = rootLayout.findViewById(R.id.realtime_detail);
    this.aqi = rootLayout.findViewById(R.id.realtime_aqi);
    this.warningView = rootLayout.findViewById(R.id.realtime_warnings);
    this.broadcastLayout = rootLayout.findViewById(R.id.realtime_broadcast);
    this.broadcastAnimView = rootLayout.findViewById(R.id.realtime_broadcast_anim);
    this.broadcastTitle = rootLayout.findViewById(R.id.realtime_broadcast_title);
    this.forecastEntry = rootLayout.findViewById(R.id.realtime_forecast_entry);
    this.webEntry = rootLayout.findViewById(R.id.realtime_web_entry);
    this.mapEntry = rootLayout.findViewById(R.id.realtime_map_entry);
  }

  @NonNull
  public static HolderMainWeatherRealtimeBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a LinearLayout, before any child lookup
    // runs.
    return new HolderMainWeatherRealtimeBinding((LinearLayout) rootView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
