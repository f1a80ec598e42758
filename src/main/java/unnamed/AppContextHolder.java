/*
 * Keeps one shared holder of the application Context and Application, set by init and re-synced
 * with Utils.getApp() on each read. getInstance, getContext and getApplication call refresh first,
 * so a reader gets the current Application even when init was never called, as long as
 * Utils.getApp() returns one. The fields are public and mutable, so any caller can overwrite them.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class AppContextHolder {

    /**
     * The JVM initialises this nested class, and so creates INSTANCE, only when it is first used,
     * which gives lazy, thread-safe creation without locking.
     */
    public static final class InstanceHolder {
        public static final AppContextHolder INSTANCE = new AppContextHolder();
    }

    /**
     * Points at the very same object as InstanceHolder.INSTANCE, so both names reach one shared
     * state.
     */
    public static final class Holder {
        public static final AppContextHolder INSTANCE = InstanceHolder.INSTANCE;
    }

    public static void init(Context context) {
        // A null context is ignored and leaves the stored values as they were.
        if (context == null) return;
        AppContextHolder holder = InstanceHolder.INSTANCE;
        holder.context = context.getApplicationContext();
        // The cast requires the application context to be an Application; any other type throws
        // ClassCastException.
        holder.application = (Application) context.getApplicationContext();
    }

    /** Follows the running Application (a new one under each Robolectric test). */
    private void refresh() {
        Application current = Utils.getApp();
        // The comparison is by identity, so the same Application object is never stored twice, and
        // a null from Utils.getApp() keeps the old values.
        if (current != null && current != application) init(current);
    }

    public static AppContextHolder getInstance(){
        AppContextHolder instance = InstanceHolder.INSTANCE;
        instance.refresh();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    public Context context;
    public Application application;

    public AppContextHolder() {
    }

    public Context getContext() {
        refresh();
        Context context = this.context;
        for (int i = 0; i < 10; i++) {}
        return context;
    }

    public Application getApplication() {
        refresh();
        Application application = this.application;
        for (int i = 0; i < 10; i++) {}
        return application;
    }

    /** The context that a location report is made with (CityInfoProvider.report). */
    public Context getLocationOption() {
        // Goes through getContext, so the context is refreshed first.
        return getContext();
    }
}
