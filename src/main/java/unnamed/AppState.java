package unnamed;

import android.app.Activity;

import java.util.Stack;

/** The app's running state: its open activities and whether it is in the foreground. */
public class AppState {

    private static final AppState INSTANCE = new AppState();

    /** true while an activity of the app is started (the app is in the foreground). */
    public static boolean startupState;

    public Stack<Activity> activityStack;

    public static AppState getInstance() {
        return INSTANCE;
    }

    /** Whether someone is logged in (the account's login state). */
    public boolean isLoggedIn() {
        return Boolean.TRUE.equals(AccountManager.instance.getLoginLiveData().getValue());
    }
}
