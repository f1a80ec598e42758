package unnamed;

import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

import java.util.HashMap;
import java.util.Map;

/** Builds the ad SDK's global strategy of an app key, once per key (the SDK's defaults: no ad server sends one here). */
public final class ConfigFactory {

    private static final ConfigFactory INSTANCE = new ConfigFactory();

    private final Map<String, GlobalConfigBean.GlobalStrategy> strategies = new HashMap<>();

    private ConfigFactory() {
    }

    public static ConfigFactory getInstance() {
        return INSTANCE;
    }

    public synchronized GlobalConfigBean.GlobalStrategy buildGlobalConfig(String appKey) {
        GlobalConfigBean.GlobalStrategy strategy = strategies.get(appKey);
        if (strategy == null) {
            strategy = new GlobalConfigBean.GlobalStrategy();
            strategies.put(appKey, strategy);
        }
        return strategy;
    }
}
