/*
 * Collects loaders into one static map of lists, keyed by the strategy id an instance was built
 * with; register appends, so a loader registered twice is listed twice.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The loaders built under one strategy id, kept by the SDK for that strategy. */
public final class AdLoaderRegistry {

    private static final Map<String, List<AdLoader>> LOADERS = new HashMap<>();

    public final String strategyId;

    public AdLoaderRegistry(String strategyId) {
        this.strategyId = strategyId;
    }

    public void register(AdLoader loader) {
        // Every instance shares the map, so the lookup, the list creation and the add hold one
        // lock together.
        synchronized (LOADERS) {
            List<AdLoader> loaders = LOADERS.get(strategyId);
            if (loaders == null) {
                loaders = new ArrayList<>();
                LOADERS.put(strategyId, loaders);
            }
            loaders.add(loader);
        }
    }
}
