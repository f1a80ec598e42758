package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tools.arouter.IModuleNotificationService;

/** The app modules' services, found through ARouter (twin of ServiceLocator). */
public final class ModuleServiceFactory {

    private static final ModuleServiceFactory INSTANCE = new ModuleServiceFactory();

    private ModuleServiceFactory() {
    }

    public static ModuleServiceFactory getInstance() {
        return INSTANCE;
    }

    public IModuleNotificationService getNotificationService() {
        return ServiceLocator.getInstance().getNotificationService();
    }

    /** The provider behind the route path; null when no route provides it. */
    public Object getService(String path) {
        return ARouter.getInstance().build(path).navigation();
    }
}
