/*
 * Wraps a LinearLayout with a header TextView, a loading TextView and a RecyclerView. bind casts
 * the root, and the private constructor looks up the three children once, so users reuse the
 * fields instead of searching again.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class HolderQueryAddCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView headerView;
  @NonNull
  public final TextView loadingView;
  @NonNull
  public final RecyclerView contentView;

  private HolderQueryAddCityBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.headerView = rootLayout.findViewById(R.id.query_add_city_header);
    this.loadingView = rootLayout.findViewById(R.id.query_add_city_loading);
    this.contentView = rootLayout.findViewById(R.id.query_add_city_list);
  }

  @NonNull
  public static HolderQueryAddCityBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new HolderQueryAddCityBinding((LinearLayout) rootView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
