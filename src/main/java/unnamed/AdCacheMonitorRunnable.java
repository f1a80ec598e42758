/*
 * Carries one deferred update for a cached ad entry: the constructor stores the entry and three
 * values, and run later hands them to that entry's update method.
 */
package unnamed;

import com.xm.ark.adcore.ad.cacheNoty.AdCacheMonitor;

import java.util.List;

public final class AdCacheMonitorRunnable implements Runnable {
    public final AdCacheItem item;
    public final int type;
    public final double ecpm;
    public final long time;

    public AdCacheMonitorRunnable(AdCacheItem adCacheItem, int i, double d, long j) {
        this.item = adCacheItem;
        this.type = i;
        this.ecpm = d;
        this.time = j;
    }

    @Override
    public final void run() {
        List<AdCacheItem> cacheItems = AdCacheMonitor.cacheList;
        // The values go to update in the order type, eCPM, time, as captured at construction.
        this.item.update(this.type, this.ecpm, this.time);
        for (int i1 = 0; i1 < 10; i1++) {}
    }
}
