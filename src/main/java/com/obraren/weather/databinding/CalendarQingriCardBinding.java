/*
 * Exposes a day card's views as fields. inflate builds the card from its layout and passes it to
 * bind, which casts the root. The private constructor then looks up each text view and the today
 * tag once. Callers that already hold an inflated card view can call bind directly and skip
 * inflation.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

/** Binding of calendar_qingri_card: the light calendar's day card (QingRiCalendarCardHolder). */
public final class CalendarQingriCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView tvMonthDay;
  @NonNull
  public final TextView tvWeekYear;
  @NonNull
  public final TextView tvLunarDate;
  @NonNull
  public final TextView tvDayInfo;
  @NonNull
  public final TextView tvLunarYear;
  @NonNull
  public final View todayTag;
  @NonNull
  public final TextView tvYi;
  @NonNull
  public final TextView tvJi;
  @NonNull
  public final TextView tvChongsha;
  @NonNull
  public final TextView tvXishen;
  @NonNull
  public final TextView tvCaishen;
  @NonNull
  public final TextView tvFushen;

  /**
   * Private, so instances come only from bind or inflate. Every field is a findViewById result
   * searched from this root, and it is null if the layout lacks that id.
   */
  private CalendarQingriCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvMonthDay = rootView.findViewById(R.id.tv_month_day);
    this.tvWeekYear = rootView.findViewById(R.id.tv_week_year);
    this.tvLunarDate = rootView.findViewById(R.id.tv_lunar_date);
    this.tvDayInfo = rootView.findViewById(R.id.tv_day_info);
    this.tvLunarYear = rootView.findViewById(R.id.tv_lunar_year);
    this.todayTag = rootView.findViewById(R.id.today_tag);
    this.tvYi = rootView.findViewById(R.id.tv_yi);
    this.tvJi = rootView.findViewById(R.id.tv_ji);
    this.tvChongsha = rootView.findViewById(R.id.tv_chongsha);
    this.tvXishen = rootView.findViewById(R.id.tv_xishen);
    this.tvCaishen = rootView.findViewById(R.id.tv_caishen);
    this.tvFushen = rootView.findViewById(R.id.tv_fushen);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarQingriCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets the parent build layout params from the card root's
    // XML attributes. It also makes the call return the card itself rather than the parent.
    View root = inflater.inflate(R.layout.calendar_qingri_card, parent, false);
    // Adds the card only when attachToParent is true and a parent exists. A true flag with a null
    // parent returns an unattached card without any error.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarQingriCardBinding bind(@NonNull View rootView) {
    return new CalendarQingriCardBinding((LinearLayout) rootView);
  }
}
