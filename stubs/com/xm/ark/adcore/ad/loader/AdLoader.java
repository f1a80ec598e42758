// Stand-in for the xm ark ad SDK: one ad position of one ad network, as the SDK's trackers read it.
package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorker;

public class AdLoader {
    public String targetCSJPrimeId;
    public int randomCsjSeqId;
    public int ecpmIndex;
    private final AdSource source;
    private final String positionId;
    private final String sceneAdId;
    private final int positionType;
    private double ecpm;
    private AdWorker targetWorker;
    private AdWorker showCacheAdWorker;
    private long cacheTime;
    private long cacheExpireTime;
    private int priorityS;
    private int weightL;
    private boolean highEcpmPoolCache;
    private boolean bottomAdPoolCache;
    private boolean adCodeSharePoolCache;
    private final StatisticsAdBean statisticsAdBean = new StatisticsAdBean();
    private unnamed.PlatformStrategies.EventTime autoStrategyEventTime;
    private unnamed.AutoStrategyBean.StrategyDetail autoStrategyDetail;

    public AdLoader(AdSource source, String positionId, String sceneAdId, int positionType) {
        this.source = source;
        this.positionId = positionId;
        this.sceneAdId = sceneAdId;
        this.positionType = positionType;
    }

    public AdSource getSource() {
        return source;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getSceneAdId() {
        return sceneAdId;
    }

    public int getPositionType() {
        return positionType;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public AdWorker getTargetWorker() {
        return targetWorker;
    }

    public void setTargetWorker(AdWorker targetWorker) {
        this.targetWorker = targetWorker;
    }

    public AdWorker getShowCacheAdWorker() {
        return showCacheAdWorker;
    }

    public void setShowCacheAdWorker(AdWorker showCacheAdWorker) {
        this.showCacheAdWorker = showCacheAdWorker;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public long getCacheExpireTime() {
        return cacheExpireTime;
    }

    public void setCacheExpireTime(long cacheExpireTime) {
        this.cacheExpireTime = cacheExpireTime;
    }

    public int getPriorityS() {
        return priorityS;
    }

    public void setPriorityS(int priorityS) {
        this.priorityS = priorityS;
    }

    public int getWeightL() {
        return weightL;
    }

    public void setWeightL(int weightL) {
        this.weightL = weightL;
    }

    public boolean isHighEcpmPoolCache() {
        return highEcpmPoolCache;
    }

    public void setHighEcpmPoolCache(boolean value) {
        this.highEcpmPoolCache = value;
    }

    public boolean isBottomAdPoolCache() {
        return bottomAdPoolCache;
    }

    public void setBottomAdPoolCache(boolean value) {
        this.bottomAdPoolCache = value;
    }

    public boolean isAdCodeSharePoolCache() {
        return adCodeSharePoolCache;
    }

    public void setAdCodeSharePoolCache(boolean value) {
        this.adCodeSharePoolCache = value;
    }

    /** Keeps the auto strategy that admitted this loader, for its statistics. */
    public void appendAutoStrategyStatistics(unnamed.PlatformStrategies.EventTime eventTime,
                                             unnamed.AutoStrategyBean.StrategyDetail detail) {
        this.autoStrategyEventTime = eventTime;
        this.autoStrategyDetail = detail;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    /** The eCPM figures reported for this loader. */
    public static class StatisticsAdBean {
        private double adEcpm;
        private double adEcpmReveal;

        public double getAdEcpm() {
            return adEcpm;
        }

        public void setAdEcpm(double adEcpm) {
            this.adEcpm = adEcpm;
        }

        public double getAdEcpmReveal() {
            return adEcpmReveal;
        }

        public void setAdEcpmReveal(double adEcpmReveal) {
            this.adEcpmReveal = adEcpmReveal;
        }
    }
}
