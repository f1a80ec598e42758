/*
 * Binds a dialog's LinearLayout root to its content text, icon and close text. bind casts the
 * given view, and the private constructor looks each child up by id once.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class DialogRainRemindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView content;
  @NonNull
  public final ImageView likeIcon;
  @NonNull
  public final TextView close;

  /**
   * Each lookup yields null if its id is absent from the layout. The cast in bind throws
   * ClassCastException for a root that is not a LinearLayout.
   */
  private DialogRainRemindBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.content = rootLayout.findViewById(R.id.rain_remind_content);
    this.likeIcon = rootLayout.findViewById(R.id.rain_remind_like);
    this.close = rootLayout.findViewById(R.id.rain_remind_close);
  }

  @NonNull
  public static DialogRainRemindBinding bind(@NonNull View rootView) {
    return new DialogRainRemindBinding((LinearLayout) rootView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
