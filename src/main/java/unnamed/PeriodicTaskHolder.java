package unnamed;

import io.reactivex.disposables.Disposable;

/** Holds the app's 10-second periodic task (set by AppStartupTask), so that it runs once. */
public final class PeriodicTaskHolder {

    public static Disposable disposable;

    private PeriodicTaskHolder() {
    }
}
