/*
 * Holds direct references to the views of a search screen whose root is a ConstraintLayout, so
 * callers reach each view through a field instead of searching the view tree again. The public
 * constructor is the only way to build it, and it looks nothing up: whoever creates it must find
 * or build every view first and pass them all, root first. The constructor only stores what it
 * receives. All fields are final, so the set of views cannot change after construction. getRoot
 * returns the stored root with its ConstraintLayout type.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.obraren.tools.view.FakeStatusBar;

public final class ActivitySearchTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final FakeStatusBar fakeStatusBar;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivSearchClose;
  @NonNull
  public final ImageView ivSearchIcon;
  @NonNull
  public final ConstraintLayout layoutDefault;
  @NonNull
  public final BLConstraintLayout layoutSearch;
  @NonNull
  public final ConstraintLayout layoutSearchEmpty;
  @NonNull
  public final ConstraintLayout layoutSearchIng;
  @NonNull
  public final RelativeLayout rlSearch;
  @NonNull
  public final RecyclerView rvHotSearch;
  @NonNull
  public final RecyclerView rvSearch;
  @NonNull
  public final RecyclerView rvSearchEmpty;
  @NonNull
  public final RecyclerView rvSideCity;
  @NonNull
  public final EditText searchTravel;
  @NonNull
  public final TextView tvHot;
  @NonNull
  public final TextView tvSearch;
  @NonNull
  public final TextView tvSideCity;

  /**
   * Arguments follow the field declaration order. Several share a type: four RecyclerViews, three
   * ImageViews and three TextViews, plus the ConstraintLayouts. Swapping two arguments of the same
   * type still compiles but wires the wrong view into a field.
   */
  public ActivitySearchTravelBinding(@NonNull ConstraintLayout rootView, @NonNull FakeStatusBar fakeStatusBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearchClose, @NonNull ImageView ivSearchIcon,
      @NonNull ConstraintLayout layoutDefault, @NonNull BLConstraintLayout layoutSearch,
      @NonNull ConstraintLayout layoutSearchEmpty, @NonNull ConstraintLayout layoutSearchIng,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvHotSearch, @NonNull RecyclerView rvSearch,
      @NonNull RecyclerView rvSearchEmpty, @NonNull RecyclerView rvSideCity, @NonNull EditText searchTravel,
      @NonNull TextView tvHot, @NonNull TextView tvSearch, @NonNull TextView tvSideCity) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.ivSearchClose = ivSearchClose;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutDefault = layoutDefault;
    this.layoutSearch = layoutSearch;
    this.layoutSearchEmpty = layoutSearchEmpty;
    this.layoutSearchIng = layoutSearchIng;
    this.rlSearch = rlSearch;
    this.rvHotSearch = rvHotSearch;
    this.rvSearch = rvSearch;
    this.rvSearchEmpty = rvSearchEmpty;
    this.rvSideCity = rvSideCity;
    this.searchTravel = searchTravel;
    this.tvHot = tvHot;
    this.tvSearch = tvSearch;
    this.tvSideCity = tvSideCity;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower ConstraintLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
