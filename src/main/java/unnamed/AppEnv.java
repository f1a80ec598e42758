/*
 * Keeps the application context in a lazily filled singleton: init copies it from Utils.getApp
 * only while none is stored, and getContext runs init itself first.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The app's environment: the application context, set up once by init(). */
public final class AppEnv {

    public static final class Holder {
        public static final AppEnv instance = new AppEnv();

        private Holder() {
        }
    }

    /**
     * Volatile, so a context stored by one thread is seen by other threads calling getContext.
     */
    private volatile Context context;

    private AppEnv() {
    }

    public static void init() {
        AppEnv env = Holder.instance;
        if (env.context == null) {
            env.context = Utils.getApp().getApplicationContext();
        }
    }

    public Context getContext() {
        if (context == null) {
            init();
        }
        return context;
    }
}
