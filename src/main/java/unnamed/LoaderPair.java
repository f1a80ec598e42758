package unnamed;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;

/** A loader built for one configured source (null when none can be built), and whether the source's id could not be read. */
public final class LoaderPair {

    public final AdLoader loader;
    public final boolean flag;

    public LoaderPair(AdLoader loader, boolean flag) {
        this.loader = loader;
        this.flag = flag;
    }

    /**
     * Builds the loader of the configured source for the load round: its network and ad id, the round's slot key
     * and the position's ad type, with the source's ecpm, for the round's worker. A source without an ad id or
     * network gives none. Ids are used as given (never decoded), so none is unreadable; the global strategy's cache
     * limits need no loader setting, as no source fills.
     */
    public static LoaderPair create(LoadState state, PositionConfigBean.PositionConfigItem item,
                                    GlobalConfigBean.GlobalStrategy globalStrategy, StrategyStats stats) {
        if (item.getAdId() == null || item.getAdId().isEmpty() || item.getAdPlatform() == null) {
            return new LoaderPair(null, false);
        }
        AdLoader loader = new AdLoader(new AdSource(item.getAdPlatform()), item.getAdId(), state.loader,
                state.configHolder.getAdType());
        loader.setEcpm(AdContext.computeEcpm(item));
        loader.setTargetWorker(state.adWorker);
        if (stats != null) {
            stats.add(loader);
        }
        return new LoaderPair(loader, false);
    }
}
