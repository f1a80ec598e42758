// Stand-in for the xm ark SDK: the server's configuration of one ad position and its network slots.
package com.xm.ark.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

public class PositionConfigBean {
    private String positionId;
    private int adType;
    private final ArrayList<PositionConfigItem> adConfig = new ArrayList<>();

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    /** The position's ad type (4 reward video, 6 full-screen video, ...). */
    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public static class PositionConfigItem {
        private String adId;
        private String adPlatform;
        private int priority;
        private double ecpm;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public void setAdPlatform(String adPlatform) {
            this.adPlatform = adPlatform;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public double getEcpm() {
            return ecpm;
        }

        public void setEcpm(double ecpm) {
            this.ecpm = ecpm;
        }
    }
}
