package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The ad auto strategy as the server gave it: one strategy for each ad platform, with its details' ecpm ranges. */
public final class StrategyDetailHolder {

    private final Map<String, AutoStrategyBean.PlatformStrategy> strategies = new LinkedHashMap<>();

    /** Adds a detail to the platform's strategy, after those added before. */
    public void add(String platform, AutoStrategyBean.StrategyDetail detail) {
        AutoStrategyBean.PlatformStrategy strategy = strategies.get(platform);
        if (strategy == null) {
            strategy = new AutoStrategyBean.PlatformStrategy();
            strategies.put(platform, strategy);
        }
        strategy.getAutoStrategyDetails().add(detail);
    }

    /** The platform's strategy, or null when the server gave it none. */
    public AutoStrategyBean.PlatformStrategy getPlatformStrategy(String platform) {
        return strategies.get(platform);
    }
}
