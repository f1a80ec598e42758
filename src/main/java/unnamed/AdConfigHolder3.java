package unnamed;

import com.xm.ark.adcore.core.MdidInfo;

/**
 * The ad module's configuration as the ark SDK was started with it. Other areas add the members they read.
 */
public final class AdConfigHolder3 {

    private AdConfigHolder3() {
    }

    /** The device's advertising ids (OAID, CDID): null, no ids service (MSA) runs in this build. */
    public static MdidInfo getMdidInfo() {
        return null;
    }

    /** Whether the SDK must not read the device's ANDROID_ID: the SDK's default, false. */
    public static boolean isDisableAndroidId() {
        return false;
    }

    /** The suffix of the SDK's event ids (GeneralWinningDialog$7): the app's product id. */
    public static String getSuffix() {
        return AppConfig.get().prdId();
    }

    /** Reports an ad event of the guide (its code and name) to the app's analytics. */
    public static void report(int code, String event) {
        AnalyticsSink.event("ad_event", String.valueOf(code), event);
    }
}
