// Stand-in for the xm ark SDK: the server's global ad strategy.
package com.xm.ark.adcore.ad.loader.config;

public class GlobalConfigBean {
    public static class GlobalStrategy {
        private int maxCacheCount;

        public int getMaxCacheCount() {
            return maxCacheCount;
        }

        public void setMaxCacheCount(int maxCacheCount) {
            this.maxCacheCount = maxCacheCount;
        }
    }
}
