package unnamed;

import com.xm.ark.adcore.core.SceneAdParams;

/** Another name of the ad SDK's start parameters ({@link AdConfigHolder3#getParams()}). */
public final class AdConfigHolder {

    private AdConfigHolder() {
    }

    public static SceneAdParams getConfig() {
        return AdConfigHolder3.getParams();
    }
}
