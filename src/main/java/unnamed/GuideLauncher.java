package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens the new user's guide: the first scan of the phone (route /junk/newUserScanActivity). */
public final class GuideLauncher {

    public static final String GUIDE_PATH = "/junk/newUserScanActivity";

    private GuideLauncher() {
    }

    public static void start() {
        AdState.guideShown = true;
        ARouter.getInstance().build(GUIDE_PATH).navigation();
    }
}
