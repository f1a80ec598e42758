/*
 * Subscribed to a stream of Long ticks, each emission redraws the home-screen widgets through
 * WidgetReceiver using the application held from construction.
 */
package unnamed;

import android.app.Application;

import cn.dallanor.widget.receiver.WidgetReceiver;

import io.reactivex.functions.Consumer;

/** The app's 20-second tick (AppStartupTask): redraws the home-screen widgets. */
public class ReminderObserver implements Consumer<Long> {

    public final Application application;

    public ReminderObserver(Application application) {
        this.application = application;
    }

    @Override
    public void accept(Long tick) {
        // The tick's value is ignored; every emission does the same refresh.
        WidgetReceiver.refresh(application);
    }
}
