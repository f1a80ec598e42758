package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tools.arouter.IModuleNotificationService;

/** The app modules' services, found through their ARouter provider routes. */
public final class ServiceLocator {

    public static final String NOTIFICATION_SERVICE = "/notification/IModuleNotificationService";

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    /** The notification module's service; null when no provider is routed there. */
    public IModuleNotificationService getNotificationService() {
        Object service = ARouter.getInstance().build(NOTIFICATION_SERVICE).navigation();
        return service instanceof IModuleNotificationService ? (IModuleNotificationService) service : null;
    }
}
