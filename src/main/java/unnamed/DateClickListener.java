/*
 * Callback that receives a clicked date together with the view that was clicked.
 */
package unnamed;

import android.view.View;

import java.util.Date;

public interface DateClickListener {
    void onDateClick(Date date, View view);
}
