package unnamed;

/**
 * The business settings the app's server hands out (business type, ad-free). No server has answered in
 * this build, so the type is empty and ads are not switched off.
 */
public final class BusinessConfig {

    private BusinessConfig() {
    }

    private static volatile String businessType = "";
    private static volatile boolean adFree;

    public static String getBusinessType() {
        return businessType;
    }

    public static boolean isAdFree() {
        return adFree;
    }
}
