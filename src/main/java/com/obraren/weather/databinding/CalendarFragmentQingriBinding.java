/*
 * Wraps an inflated LinearLayout so that its title bar, header and RecyclerView are reachable as
 * fields. bind does the lookups once, and the constructor only stores the results.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

/** Binding of calendar_fragment_qingri: the title bar, the date header and the list of cards. */
public final class CalendarFragmentQingriBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View commonTitleBar;

  @NonNull
  public final View clHeader;

  @NonNull
  public final RecyclerView recyclerView;

  public CalendarFragmentQingriBinding(@NonNull LinearLayout rootView, @NonNull View commonTitleBar,
      @NonNull View clHeader, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.clHeader = clHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFragmentQingriBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless the root is a LinearLayout. Each findViewById
    // searches the root and its descendants and returns null when the id is absent. commonTitleBar
    // and clHeader are typed as View, so any view class is accepted for those two ids.
    return new CalendarFragmentQingriBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.commonTitleBar), rootView.findViewById(R.id.cl_header),
        rootView.findViewById(R.id.recyclerView));
  }
}
