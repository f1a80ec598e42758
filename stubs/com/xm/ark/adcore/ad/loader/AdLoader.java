// Stand-in for the xm ark ad SDK: one ad position of one ad network, as the SDK's trackers read it.
package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorker;

public class AdLoader {
    public String targetCSJPrimeId;
    public int randomCsjSeqId;
    private final AdSource source;
    private final String positionId;
    private final String sceneAdId;
    private final int positionType;
    private double ecpm;
    private AdWorker targetWorker;
    private AdWorker showCacheAdWorker;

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
}
