package unnamed;

import android.app.Application;

/** One step of the app's start-up work (StartupTask chains them); init(Application) runs once the compliance flow is through. */
public interface Initializer {

    void init();

    /** The user went through the compliance flow: set up the app environment and the ad SDK. */
    static void init(Application application) {
        AppEnv.init();
        AdManager.getInstance().init(application);
    }
}
