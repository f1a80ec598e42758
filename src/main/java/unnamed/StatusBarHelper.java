/*
 * Makes an activity's status bar transparent, lets its content lay out underneath, and picks dark
 * or light status icons.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Lets a screen draw under a transparent status bar, with dark or light status icons. */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    @SuppressWarnings("deprecation")
    public static void setup(Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // The new flags are OR-ed onto the existing ones so the other UI flags are kept.
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE puts the content under the bar with steady insets.
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing the light-status-bar bit gives light icons and undoes an earlier dark-icon
            // call on the same window.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
