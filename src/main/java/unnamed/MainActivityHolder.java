/*
 * Serves a MainActivity as a DialogCallbacks.LocationConfirmCallback, keeping the activity given
 * at construction.
 */
package unnamed;

import com.quavafen.template.module.main.MainActivity;

public final class MainActivityHolder implements DialogCallbacks.LocationConfirmCallback {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
