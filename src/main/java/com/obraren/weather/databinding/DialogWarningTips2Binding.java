/*
 * Holds a warning dialog's root, confirm button, content and title texts, and header view. The
 * public constructor is the only way to build it: the caller finds the views and passes them in,
 * and the constructor only stores them.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;

public final class DialogWarningTips2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final BLTextView tvConfirm;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View viewWarningHeader;

  public DialogWarningTips2Binding(@NonNull LinearLayout rootLayout, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewWarningHeader) {
    this.rootLayout = rootLayout;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewWarningHeader = viewWarningHeader;
  }

  /**
   * Returns exactly the root given to the constructor, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
