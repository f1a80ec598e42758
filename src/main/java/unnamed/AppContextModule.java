/*
 * Holds the Application passed in at construction so other AppModule code can read it.
 */
package unnamed;

import android.app.Application;

public final class AppContextModule implements AppModule {

    public final Application application;

    public AppContextModule(Application application) {
        this.application = application;
    }
}
