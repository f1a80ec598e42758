package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.LinkedHashMap;
import java.util.Map;

/** The statistics of one load round under the auto strategy: how many loaders were built per network (logged as they come). */
public final class StrategyStats {

    private final Map<String, Integer> builtByNetwork = new LinkedHashMap<>();

    public void add(AdLoader loader) {
        String network = loader.getSource().getSourceType();
        Integer count = builtByNetwork.get(network);
        builtByNetwork.put(network, count == null ? 1 : count + 1);
        AnalyticsSink.event("ad_strategy_stats", builtByNetwork.toString());
    }
}
