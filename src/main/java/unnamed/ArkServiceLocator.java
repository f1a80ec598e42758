package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tool.router.service.IArkUtilService;

/** Finds the ark module's services: its utilities (through ARouter) and the signed-in account. */
public final class ArkServiceLocator {
    private static final ArkServiceLocator INSTANCE = new ArkServiceLocator();

    private final Account account = new Account();
    private IArkUtilService utilService;

    private ArkServiceLocator() {
    }

    public static ArkServiceLocator getInstance() {
        return INSTANCE;
    }

    public IArkUtilService getUtilService() {
        if (utilService == null) {
            utilService = ARouter.getInstance().navigation(IArkUtilService.class);
        }
        return utilService;
    }

    /** The account the ark module is signed in with; nobody is signed in, so its token and user id are empty. */
    public Account getAccount() {
        return account;
    }

    /**
     * Token and user id of the ark account. No account server signs anybody in here (AccountManager's user is a
     * guest), so there is no token and no user id: both are empty.
     */
    public static final class Account {
        public String getToken() {
            return "";
        }

        public String getUserId() {
            return "";
        }
    }
}
