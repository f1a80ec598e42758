/*
 * Turns a slot's ad position config into a ranked list of ad loaders. Each config item is matched
 * to its platform's strategy through `platformMap`, checked against the platform's eCPM ranges and
 * floor, and kept as an `AdCandidate` if it passes. The candidates are sorted, given shared ranks
 * by eCPM, and passed to `LoaderPair.create`, which builds a loader for each. Loaders that are
 * built go into the registry and the context. The final list is published on the `AdContext`, and
 * the slot count on the `AdWorker` is updated.
 */
package unnamed;

import android.os.Build;
import android.widget.Toast;

import unnamed.Iterators;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 处理配置加载后的广告加载逻辑
 */
public final class AdLoadTask implements Runnable {

    /**
     * Shared context that supplies the config, platform strategies and worker, and that receives
     * the loader list and loaders this task builds.
     */
    public final AdContext adContext;

    public AdLoadTask(AdContext adContext) {
        this.adContext = adContext;
    }

    @Override
    public final void run() {
        // Every later step reads from and writes to this one context, so the task only works once
        // the context's config and platform map have been filled in.
        AdContext AdConfigHolder = this.adContext;
        Objects.requireNonNull(AdConfigHolder);
        StringDecoder.decode("");
        ArrayList<AdContext.AdCandidate> candidateList = new ArrayList<>();
        // A null or empty config skips the matching loop, so no candidates are made and the slot
        // count ends up as 0.
        ArrayList<PositionConfigBean.PositionConfigItem> configItems = AdConfigHolder.configHolder.getAdConfig();
        if (configItems != null && configItems.size() > 0) {
            for (PositionConfigBean.PositionConfigItem curConfigItem : configItems) {
                double curProviderEcpm = AdContext.computeEcpm(curConfigItem);
                String curPlatformName = curConfigItem.getAdPlatform();
                // A platform with no entry in `platformMap` is looked up under a fixed fallback
                // key, so unknown platforms can still get a shared strategy.
                if (!AdConfigHolder.platformMap.containsKey(curPlatformName)) {
                    curPlatformName = StringDecoder.decode("");
                }

                PlatformStrategies.EventTime platformEventTime = AdConfigHolder.platformMap.get(curPlatformName);
                AutoStrategyBean.StrategyDetail strategyDetail = null;
                if (platformEventTime != null) {
                    String platformTag = PlatformStrategies.TAG;
                    AutoStrategyBean.PlatformStrategy platformStrategy = platformEventTime.strategy;
                    // Items with a negative eCPM never get a strategy detail, so every candidate
                    // later ranked has an eCPM of at least 0.
                    if (platformStrategy != null && platformStrategy.getAutoStrategyDetails() != null
                            && curProviderEcpm >= 0.0D) {
                        double platformEcpmGap = platformEventTime.ecpmGap;
                        Iterator<AutoStrategyBean.StrategyDetail> detailIterator = platformEventTime.strategy
                                .getAutoStrategyDetails().iterator();
                        // pick the first strategy detail whose ecpm range contains this provider's ecpm
                        while (detailIterator.hasNext()) {
                            AutoStrategyBean.StrategyDetail detail = detailIterator.next();
                            // Each detail's gap bounds are shifted by the platform's `ecpmGap`.
                            // For example, low 10, high 20 and a gap of 2 give the range 12 to 22.
                            double rangeLow = detail.getEcpmGapLow() + platformEcpmGap;
                            double rangeHigh = detail.getEcpmGapHigh() + platformEcpmGap;
                            // Details are tried in list order and the first match wins, so
                            // overlapping ranges resolve to the earlier detail.
                            if (PlatformStrategies.isInRange(curProviderEcpm, rangeLow, rangeHigh)) {
                                strategyDetail = detail;
                                break;
                            }
                        }
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                // A null `strategyDetail` here means either the platform had no entry or no range
                // matched. Such items are only logged and do not become candidates.
                if (strategyDetail != null) {
                    double platformGap = platformEventTime.platformGap;
                    // `platformGap` works as a floor only when it is positive. With a gap of 8, an
                    // item at eCPM 5 is dropped, while a gap of 0 lets every matched item through.
                    if (platformGap > 0.0D && curProviderEcpm < platformGap) {
                        StringDecoder.decode("");
                        curConfigItem.getAdId();
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                    } else {
                        // The candidate holds the platform's event time, the config item and the
                        // matched detail, and the loader stage below reads all three.
                        AdContext.AdCandidate candidate = new AdContext.AdCandidate(null);
                        candidate.eventTime = platformEventTime;
                        for (int i = 0; i < 10; i++) {}
                        candidate.item = curConfigItem;
                        for (int i = 0; i < 10; i++) {}
                        candidate.strategyDetail = strategyDetail;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        candidateList.add(candidate);
                        if (LogUtils.isLogEnable()) {
                            StringDecoder.decode("");
                            curConfigItem.getAdId();
                            StringDecoder.decode("");
                            curConfigItem.getAdPlatform();
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            strategyDetail.getEcpmGapLow();
                            StringDecoder.decode("");
                            strategyDetail.getEcpmGapHigh();
                            StringDecoder.decode("");
                        }
                    }
                } else {
                    if (platformEventTime == null) {
                        if (LogUtils.isLogEnable()) {
                            StringDecoder.decode("");
                            curConfigItem.getAdId();
                            StringDecoder.decode("");
                            curConfigItem.getAdPlatform();
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            curConfigItem.getAdPlatform();
                            StringDecoder.decode("");
                        }
                    } else if (LogUtils.isLogEnable()) {
                        StringDecoder.decode("");
                        curConfigItem.getAdId();
                        StringDecoder.decode("");
                        curConfigItem.getAdPlatform();
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                    }
                }
            }
        }

        // The candidates are ordered by `CandidateSort` before ranking, because the rank loop only
        // merges neighbours with equal eCPM.
        Collections.sort(candidateList, new AdContext.CandidateSort(null));
        // Because every candidate has an eCPM of at least 0, this start value always differs from
        // the first one, so the first candidate gets rank 1.
        double preEcpm = -999.0D;
        int index = 0;

        // candidates with equal ecpm share the same rank
        for (AdContext.AdCandidate ecpmCandidate : candidateList) {
            double candidateEcpm = AdContext.computeEcpm(AdContext.AdCandidate.getItem(ecpmCandidate));
            // Neighbours with equal eCPM share a rank. For example, eCPMs 5.0, 5.0, 3.0 in sorted
            // order give ranks 1, 1, 2.
            if (preEcpm != candidateEcpm) {
                ++index;
            }

            ecpmCandidate.rank = index;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            if (LogUtils.isLogEnable()) {
                StringDecoder.decode("");
                AdContext.AdCandidate.getItem(ecpmCandidate).getAdId();
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            preEcpm = candidateEcpm;
        }

        StringDecoder.decode("");
        candidateList.size();
        StringDecoder.decode("");

        ArrayList<AdContext.AdCandidate> loadedCandidates = new ArrayList<>();
        // The global strategy is built once from the app key and shared by every
        // `LoaderPair.create` call.
        GlobalConfigBean.GlobalStrategy globalStrategy = ConfigFactory.getInstance().buildGlobalConfig(AdConfigHolder.appKey);
        StrategyStats stats = null;
        // Stats are collected only when `StatsConfig` is enabled; otherwise null is passed to each
        // loader build.
        if (StatsConfig.isEnabled()) {
            stats = new StrategyStats();
        }

        AdLoaderRegistry loaderRegistry = new AdLoaderRegistry(AdConfigHolder.strategyId);
        // The `LoadState` copies the slot, tenant, config, worker and SDK helper values from the
        // context, so every loader is built from the same state.
        LoadState state = new LoadState();
        state.loader = AdConfigHolder.slotKey;
        state.spliceStrategy = AdConfigHolder.appName;
        state.tenantId = AdConfigHolder.tenantId;
        state.configHolder = AdConfigHolder.configHolder;
        state.adWorker = AdConfigHolder.adWorker;
        state.helperValue = AdConfigHolder.sdkHelper.getHelperValue();
        state.sdkName = AdConfigHolder.sdkHelper.getHelperName();
        // This starts false and is ORed with each pair's flag, so one flagged build is enough to
        // show the toast below.
        boolean encryptError = false;

        for (AdContext.AdCandidate candidate : candidateList) {
            // A null loader in the pair means the candidate is left out of `loadedCandidates`, the
            // registry and the context.
            LoaderPair adLoader = LoaderPair.create(state, AdContext.AdCandidate.getItem(candidate), globalStrategy, stats);
            encryptError = encryptError | adLoader.flag;
            AdLoader loader = adLoader.loader;
            if (loader != null) {
                PlatformStrategies.EventTime eventTime = AdContext.AdCandidate.getEventTime(candidate);
                AutoStrategyBean.StrategyDetail strategyDetail = candidate.strategyDetail;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                // The loader gets the matched strategy data and the shared eCPM rank before it is
                // registered, so the registry and the context see a fully set up loader.
                loader.appendAutoStrategyStatistics(eventTime, strategyDetail);
                loader.ecpmIndex = AdContext.AdCandidate.getRank(candidate);
                candidate.loader = loader;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                loadedCandidates.add(candidate);
                loaderRegistry.register(loader);
                AdConfigHolder.addLoader(loader);
            }
        }

        // The toast is shown once per run, however many builds set the flag.
        if (encryptError) {
            Toast.makeText(StatsConfig.getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }

        if (LogUtils.isLogEnable() && loadedCandidates.size() > 0) {
            for (AdContext.AdCandidate newCandidate : loadedCandidates) {
                StringDecoder.decode("");
                AdContext.AdCandidate.getItem(newCandidate).getAdId();
                StringDecoder.decode("");
                AdContext.AdCandidate.getLoader(newCandidate).getEcpm();
                StringDecoder.decode("");
                int ecpmIndex = AdContext.AdCandidate.getLoader(newCandidate).ecpmIndex;
                StringDecoder.decode("");
            }
        }

        // The context gets a read-only view of the candidate list, so code using `loaderList`
        // cannot add or remove candidates.
        List loaderList = AdConfigHolder.loaderList = Collections.unmodifiableList(loadedCandidates);
        AdWorker adWorker = AdConfigHolder.adWorker;
        String slotKey = AdConfigHolder.slotKey;
        int loadedCount = loaderList.size();
        // The slot's count is set to the number of candidates that got a loader, not the number of
        // config items.
        adWorker.getSlot(slotKey).count = loadedCount;
        for (int i = 0; i < 10; i++) {}
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        StringDecoder.decode("");
        // When the context is not enabled, message 1 is sent to its handler after the loaders are
        // in place.
        if (!AdConfigHolder.enabled) {
            AdConfigHolder.handler.sendEmptyMessage(1);
        }
    }
}
