/*
 * Supplies app configuration to callers that look up this IToolConfigService through ARouter by
 * its route path. Values come from fixed constants, from the MdidInfo and flag held by
 * AdConfigHolder, from a system property, and from the object returned by AppConfig.get(). No
 * fields are kept, so each call rereads its source. Getters that dereference AppConfig.get() throw
 * NullPointerException if it returns null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xm.ark.adcore.core.MdidInfo;
import com.obraren.tool.router.service.IToolConfigService;

import java.util.Objects;

@Route(path = "/toolconfig/config")
public class ToolConfigServiceImpl implements IToolConfigService {

    /**
     * Nothing is set up here and the context is ignored, so the getters need no prior init call.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * 617 is the digits of the 6.1.7 version name run together, so changing one without the other
     * makes them disagree.
     */
    @Override
    public int getBuildCode() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return 617;
    }

    @Override
    public String getVersionName() {
        for (int i = 0; i < 10; i++) {
            ;
        }
        return "6.1.7";
    }

    /**
     * This constant is reported as the SDK version, separate from the app's own version name.
     */
    @Override
    public String getSdkVersion() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return "2.35.1.2.2";
    }

    /**
     * Returns the CDID from AdConfigHolder's MdidInfo, or an empty string when no MdidInfo is
     * stored. Whatever getCdid yields is passed through unchanged.
     */
    @Override
    public String getDeviceCdid() {
        MdidInfo mdidInfo = AdConfigHolder.getMdidInfo();
        if (mdidInfo != null) {
            String cdid = mdidInfo.getCdid();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return cdid;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return "";
    }

    /**
     * Uses the same fallback as getDeviceCdid: the OAID when MdidInfo exists, otherwise an empty
     * string.
     */
    @Override
    public String getOaid() {
        MdidInfo mdidInfo = AdConfigHolder.getMdidInfo();
        if (mdidInfo != null) {
            String oaid = mdidInfo.getOaid();
            for (int i = 0; i < 10; i++) {
                ;
            }
            return oaid;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return "";
    }

    /**
     * Delegates to the flag kept in AdConfigHolder.
     */
    @Override
    public boolean isDisableAndroidId() {
        boolean disableAndroidId = AdConfigHolder.isDisableAndroidId();
        for (int i = 0; i < 10; i++) {
            ;
        }
        return disableAndroidId;
    }

    /**
     * This constant code is independent of AppConfig and of getBuildCode.
     */
    @Override
    public int getConfigCode() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return 23512;
    }

    /**
     * requireNonNull only fails fast when AppConfig is unavailable. The URL itself comes from the
     * app.base.url system property, falling back to a built-in default when the property is unset.
     */
    @Override
    public String getBaseUrl() {
        Objects.requireNonNull(AppConfig.get());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return System.getProperty("app.base.url", "https://api.example/");
    }

    /**
     * Always returns 0, whatever the configuration.
     */
    @Override
    public int getDefaultMode() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return 0;
    }

    /**
     * This value, and the timeout, network mode, agreement and policy URLs, extra config, keys and
     * ids below, are read from AppConfig.get() on every call with no local copy kept.
     */
    @Override
    public String getPrdId() {
        String str = AppConfig.get().prdId();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    /**
     * The timeout is returned as stored, with no unit conversion or range check here.
     */
    @Override
    public int getNetTimeout() {
        int i = AppConfig.get().netTimeout;
        for (int i2 = 0; i2 < 10; i2++) {
            ;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return i;
    }

    @Override
    public int getNetMode() {
        int netMode = AppConfig.get().netMode();
        for (int i = 0; i < 10; i++) {
            ;
        }
        return netMode;
    }

    @Override
    public String getUserAgreementUrl() {
        String str = AppConfig.get().userAgreementUrl;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        String str = AppConfig.get().privacyPolicyUrl;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return str;
    }

    @Override
    public String getExtraConfig() {
        String str = AppConfig.get().extraConfig;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return str;
    }

    @Override
    public String getAppKey() {
        String str = AppConfig.get().appKey;
        long currentTimeMillis = System.currentTimeMillis();
        int i = Build.VERSION.SDK_INT;
        if (currentTimeMillis < i) {
            System.out.println("i am a java");
        }
        if (System.currentTimeMillis() < i) {
            System.out.println("i am a java");
        }
        return str;
    }

    /**
     * The report key has no fallback, so a null field comes back as null.
     */
    @Override
    public String getReportKey() {
        String str = AppConfig.get().reportKey;
        int i = 0;
        for (int i2 = 0; i2 < 10; i2++) {
            ;
        }
        while (i < 10) {
            i++;
        }
        return str;
    }

    @Override
    public String getAppId() {
        String str = AppConfig.get().appId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    @Override
    public String getChannelId() {
        String str = AppConfig.get().channelId();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    /**
     * Unlike getBaseUrl, this URL ignores system properties and is a constant. The AppConfig check
     * still throws if config is missing.
     */
    @Override
    public String getDebugBaseUrl() {
        Objects.requireNonNull(AppConfig.get());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        for (int i = 0; i < 10; i++) {
            ;
        }
        return "https://test.api.example/";
    }
}
