/*
 * Holds typed references to the views of the activity_compare_weather layout: a close icon and
 * label, two location weather blocks, and a name input with a save button. Each block has a
 * location, a description, an icon, a temperature, a wind and a weather text. inflate inflates the
 * layout with no parent, and the private constructor looks every view up by id from the root
 * LinearLayout. The fields are final, so they are filled once per binding.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class ActivityCompareWeatherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final TextView tvClose;
  @NonNull
  public final TextView tvLocation;
  @NonNull
  public final TextView tvLocationDes1;
  @NonNull
  public final ImageView ivWeather1;
  @NonNull
  public final TextView tvTemp1;
  @NonNull
  public final TextView tvWind1;
  @NonNull
  public final TextView tvWeather1;
  @NonNull
  public final EditText edName;
  @NonNull
  public final TextView tvSave;
  @NonNull
  public final LinearLayout locationWeatherLayout2;
  @NonNull
  public final TextView tvLocation2;
  @NonNull
  public final TextView tvLocationDes2;
  @NonNull
  public final ImageView ivWeather2;
  @NonNull
  public final TextView tvTemp2;
  @NonNull
  public final TextView tvWind2;
  @NonNull
  public final TextView tvWeather2;

  /**
   * Every id looked up here must be in activity_compare_weather, because findViewById returns null
   * for an id it cannot find.
   */
  private ActivityCompareWeatherBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.ivClose = rootLayout.findViewById(R.id.iv_close);
    this.tvClose = rootLayout.findViewById(R.id.tv_close);
    this.tvLocation = rootLayout.findViewById(R.id.tv_location);
    this.tvLocationDes1 = rootLayout.findViewById(R.id.tv_location_des1);
    this.ivWeather1 = rootLayout.findViewById(R.id.iv_weather1);
    this.tvTemp1 = rootLayout.findViewById(R.id.tv_temp1);
    this.tvWind1 = rootLayout.findViewById(R.id.tv_wind1);
    this.tvWeather1 = rootLayout.findViewById(R.id.tv_weather1);
    this.edName = rootLayout.findViewById(R.id.ed_name);
    this.tvSave = rootLayout.findViewById(R.id.tv_save);
    // The container of the second block, whose views are the fields named with 2.
    this.locationWeatherLayout2 = rootLayout.findViewById(R.id.location_weather_layout2);
    this.tvLocation2 = rootLayout.findViewById(R.id.tv_location2);
    this.tvLocationDes2 = rootLayout.findViewById(R.id.tv_location_des2);
    this.ivWeather2 = rootLayout.findViewById(R.id.iv_weather2);
    this.tvTemp2 = rootLayout.findViewById(R.id.tv_temp2);
    this.tvWind2 = rootLayout.findViewById(R.id.tv_wind2);
    this.tvWeather2 = rootLayout.findViewById(R.id.tv_weather2);
  }

  @Override
  @NonNull
  public View getRoot() {
    // The same LinearLayout the views were looked up from.
    return rootLayout;
  }

  @NonNull
  public static ActivityCompareWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached until the caller adds it,
    // for example with setContentView. The cast requires the layout's root element to be a
    // LinearLayout.
    return new ActivityCompareWeatherBinding((LinearLayout) inflater.inflate(R.layout.activity_compare_weather, null, false));
  }
}
