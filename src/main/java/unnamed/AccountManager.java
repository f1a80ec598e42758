package unnamed;

import androidx.lifecycle.MutableLiveData;

import org.greenrobot.eventbus.EventBus;

/**
 * The account of the app's user. There is no account server in this build: the user is not logged in and
 * not a member, and asking the server again keeps it that way. Only test code may set another user.
 */
public final class AccountManager {

    /** The user as the account server describes it. */
    public static final class User {
        private final boolean member;

        public User(boolean member) {
            this.member = member;
        }

        public boolean isMember() {
            return member;
        }
    }

    /** Told the user after a request for the user's data. */
    public interface UserCallback {
        void onUser(User user);
    }

    /** Nobody logged in: a guest, not a member. */
    private static final User GUEST = new User(false);
    public static final AccountManager instance = new AccountManager();
    public static final AccountManager INSTANCE = instance;
    public static final AccountManager fileList = instance;

    private volatile User user = GUEST;

    /** Whether someone is logged in: false, as nobody can log in without an account server. */
    private final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>(false);

    private AccountManager() {
    }

    public MutableLiveData<Boolean> getLoginLiveData() {
        return loginLiveData;
    }

    public User getUser() {
        return user;
    }

    public User getUserInfo() {
        return user;
    }

    /** Asks for the user's data; with no account server the answer is the guest (not a member). */
    public static void requestUserInfo(UserCallback callback) {
        instance.user = GUEST;
        if (callback != null) {
            Dispatcher.post(() -> callback.onUser(instance.user));
        }
    }

    /** Checks the login again: nobody is logged in. */
    public static void refreshLoginState() {
        instance.user = GUEST;
    }

    public static void refresh() {
        refreshLoginState();
    }

    /** Tells the screens about a change of the account (for example a MembershipEvent). */
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
