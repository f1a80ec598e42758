package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.xm.ark.adcore.core.MdidInfo;
import com.xm.ark.adcore.core.SceneAdParams;

/**
 * The ad module's configuration as the ark SDK was started with it. Other areas add the members they read.
 */
public final class AdConfigHolder {

    private static final AdConfigHolder INSTANCE = new AdConfigHolder();

    private AdConfigHolder() {
    }

    /** Another name of the ad SDK's start parameters ({@link #getParams()}). */
    public static SceneAdParams getConfig() {
        return getParams();
    }

    public static AdConfigHolder getInstance() {
        return INSTANCE;
    }

    /** The channel the ad module was started for (the app's channel id); some channels open no voice page. */
    public String getType() {
        return AppConfig.get().channelId();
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

    /** Stores a JSON result that a web page reads back (EcpmAdResponse, LotteryAdListener). */
    public static void saveJson(String key, String json) {
        PreferenceStore.putString(key, json);
    }

    /** The application context the ad module runs in (DailyCounter's preferences). */
    public static Context getContext() {
        return Utils.getApp();
    }

    private static final SceneAdParams PARAMS = new SceneAdParams();

    /** The parameters the ad module was started with (StartupAdListener: group packages or not). */
    public static SceneAdParams getParams() {
        return PARAMS;
    }

    /** The ad position of the splash: the app's product id. */
    public static String getPositionId() {
        return AppConfig.get().prdId();
    }

    /** Whether the splash fetches its position config after a load: only outside review mode (AdFlow). */
    public static boolean isEnabled() {
        return !AdFlow.isEnabled();
    }

    /** The server the ad module's own requests go to (bidding, auto strategy): the app's base URL. */
    public static String getBaseUrl() {
        return NetRequest.baseUrl();
    }

    /** The prefix of the ad module's custom ad-slot ids (BiddingNetController): the app's product id. */
    public static String getDefaultPrefix() {
        return AppConfig.get().prdId();
    }
}
