package unnamed;

/**
 * The app's build configuration, read by ToolConfigServiceImpl. The values that the first commit hides (product
 * and channel ids, keys, agreement URLs) are empty; the timeout and the net mode are the defaults.
 */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    /** Milliseconds a server request may take. */
    public int netTimeout = 10000;
    public String userAgreementUrl = "";
    public String privacyPolicyUrl = "";
    public String extraConfig = "";
    public String appKey = "";
    public String reportKey = "";
    public String appId = "";

    private String prdId = "";
    private String channelId = "";
    private int netMode = 0;

    private AppConfig() {
    }

    public static AppConfig get() {
        return INSTANCE;
    }

    public String prdId() {
        return prdId;
    }

    public String channelId() {
        return channelId;
    }

    /** 0: the release server (getBaseUrl), 1: the test server (getDebugBaseUrl). */
    public int netMode() {
        return netMode;
    }
}
