package unnamed;

import android.app.Application;

/**
 * Scheduled by AppStartupTask 45 s after the start when the ad flow could not run yet: if ads may now be
 * shown and the app is in front, a round of the flow begins.
 */
public class AdRetryTask implements Runnable {

    public final Application application;

    public AdRetryTask(Application application) {
        this.application = application;
    }

    @Override
    public void run() {
        if (AppState.startupState && AdFlow.shouldShow()) {
            AdFlow.start();
        }
    }
}
