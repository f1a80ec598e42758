package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens an app page given by its address in the common web page (route /common/webActivity). */
public final class PageNavigator {

    private PageNavigator() {
    }

    /**
     * @param url        the page's address
     * @param withHeader the page shows its title bar (CommonWebActivity always shows one here)
     * @param fullScreen kept for callers (CommonWebActivity has no full-screen form)
     * @param title      the title bar's text
     * @param track      the page is reported as a tracked page (its address names it)
     */
    public static void navigate(Context context, String url, boolean withHeader, boolean fullScreen, String title,
                                boolean track) {
        ARouter.getInstance().navigation(context, ARouter.getInstance()
                .build("/common/webActivity")
                .withString("url", url)
                .withString("title", title)
                .withString("sensorPage", track ? url : ""), -1);
    }
}
