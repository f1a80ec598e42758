/*
 * Wraps a FrameLayout root with a LinearLayout and a TextView found beneath it. bind does both
 * lookups and passes the results to the private constructor, which only stores them.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class ViewRewardVideoAdTip2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final LinearLayout llDes;
  @NonNull
  public final TextView tvDes;

  private ViewRewardVideoAdTip2Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout llDes, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.llDes = llDes;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardVideoAdTip2Binding bind(@NonNull View rootView) {
    // Throws ClassCastException for a root that is not a FrameLayout. Either lookup returns null
    // if its id is absent from the tree.
    return new ViewRewardVideoAdTip2Binding((FrameLayout) rootView, rootView.findViewById(R.id.ll_des), rootView.findViewById(R.id.tv_des));
  }
}
