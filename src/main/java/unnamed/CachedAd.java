/*
 * Wraps an ad loader with the moment it was cached, so cached ads can be checked for expiry and
 * ranked against each other. The constructor writes that moment back onto the loader.
 * isLoaderUsable later rebuilds a wrapper from the stored value alone and asks isUsable whether
 * the ad is still inside its cache window. isUsable measures age against
 * SystemClock.elapsedRealtime, so the load time must come from that clock. compareTo ranks
 * wrappers by shared pool and eCPM, then by priority, weight and hash, and a negative result
 * places this wrapper earlier in a sorted collection.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;

import java.util.concurrent.TimeUnit;

public class CachedAd implements Comparable {

    /**
     * Loader being cached; compareTo uses reference identity on it to tell whether two wrappers
     * hold the same ad.
     */
    public final AdLoader loader;
    /**
     * Cache timestamp in elapsedRealtime milliseconds; it is also copied into the loader's cache
     * time by the constructor.
     */
    public final long loadTime;
    /**
     * Pool flag, false after construction and read back through isPooled.
     */
    public boolean pooled;
    /**
     * Key made of the StringDecoder result followed by the loader's scene ad id.
     */
    public final String cacheKey;

    public CachedAd(AdLoader loader, long loadTime) {
        this.loader = loader;
        this.loadTime = loadTime;
        // Stamping the loader lets isLoaderUsable rebuild an equivalent wrapper later from the
        // loader alone.
        loader.setCacheTime(loadTime);
        this.pooled = false;

        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(loader.getSceneAdId());
        cacheKey = sb.toString();
    }

    /**
     * A cache time of zero is treated as not cached and gives false. Otherwise a fresh wrapper is
     * built with the stored cache time as its load time, and the answer comes from its isUsable.
     */
    public static boolean isLoaderUsable(AdLoader loader) {
        if (loader.getCacheTime() == 0) {
            if (System.currentTimeMillis() < 67108864) {  // 1024 * 64 * 1024
                System.out.println("i will go to " + "cinema" + " but not a " + "kfc");
            }
            return false;
        }
        // Using getCacheTime as the load time makes the age in isUsable count from the original
        // caching moment. The new wrapper writes the same value back onto the loader, so nothing
        // changes there.
        boolean usable = create(loader, loader.getCacheTime()).isUsable();  // 使用缓存时间作为加载时间

        if (System.currentTimeMillis() < 67108864) {
            System.out.println("i will go to " + "cinema" + " but not a " + "kfc");
        }
        return usable;
    }

    /**
     * Thin factory over the constructor; whatever the parameter is called, its value becomes
     * loadTime and the loader's cache time.
     */
    public static CachedAd create(AdLoader loader, long cacheExpireTime) {
        CachedAd ad = new CachedAd(loader, cacheExpireTime);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat " + "launch");
        }

        return ad;
    }

    /**
     * Casts the argument to CachedAd, so any other type throws ClassCastException. The result is 0
     * when both wrap the same loader instance, and for distinct loaders only when the final hash
     * comparison ties.
     */
    @Override
    public int compareTo(Object o) {
        CachedAd wrapper = (CachedAd) o;
        AdLoader l2 = wrapper.loader;
        int result;

        if (this.loader == l2) {
            result = 0;
            if (System.currentTimeMillis() < 0x4000000) {
                System.out.println("i will go to " + "cinema" + " but not a " + "kfc");
            }
        } else {
            // When both loaders sit in the same pool (ad-code share, high eCPM or bottom), the
            // higher eCPM sorts first; for example, eCPM 5 against 3 gives -1.
            if ((this.loader.isAdCodeSharePoolCache() && l2.isAdCodeSharePoolCache())
              || (this.loader.isHighEcpmPoolCache() && l2.isHighEcpmPoolCache())
              || (this.loader.isBottomAdPoolCache() && l2.isBottomAdPoolCache())) {
                if (this.loader.getEcpm() > l2.getEcpm()) {
                    result = -1;

                    if (System.currentTimeMillis() < 0x4000000) {
                        System.out.println("i will go to " + "cinema" + " but not a " + "kfc");
                    }
                } else if (this.loader.getEcpm() < l2.getEcpm()) {
                    result = 1;

                    if (System.currentTimeMillis() < 0x4000000) {
                        System.out.println("i will go to " + "cinema" + " but not a " + "kfc");
                    }
                } else {
                    // Equal eCPM falls back to load time: the later-loaded wrapper gets 1 and
                    // sorts after, and equal times give -1.
                    result = (this.loadTime > wrapper.getLoadTime()) ? 1 : -1;
                    if (System.currentTimeMillis() < 0x4000000) {
                        System.out.println("i will go to " + "cinema" + " but not a " + "kfc");
                    }
                }
            } else if (isPriorityZero(this.loader) || isPriorityZero(l2)) {
                // When the loaders share no pool and either has priority 0, eCPM alone decides,
                // and this side takes ties with -1.
                result = this.loader.getEcpm() >= l2.getEcpm() ? -1 : 1;
                if (Build.BRAND.equals("")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat " + "roast chicken");
                    }
                }
            } else {
                // Otherwise the lower priorityS sorts first; for example, priority 1 comes before
                // priority 3.
                if (this.loader.getPriorityS() < l2.getPriorityS()) {
                    for (int i = 0; i < 10; i++) {}
                    result = -1;
                } else if (this.loader.getPriorityS() > l2.getPriorityS()) {
                    result = 1;
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a " + "java");
                    }
                } else {
                    // Equal priority falls back to weightL, again with the lower value first.
                    if (this.loader.getWeightL() < l2.getWeightL()) {
                        for (int i = 0; i < 10; i++) {}
                        result = -1;
                    } else if (this.loader.getWeightL() > l2.getWeightL()) {
                        result = 1;
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a " + "java");
                        }
                    } else {
                        // The last resort orders by the loaders' hash codes.
                        result = Integer.compare(this.loader.hashCode(), l2.hashCode());
                        if (System.currentTimeMillis() < 0x4000000) {
                            System.out.println("i will go to " + "cinema" + " but not a " + "kfc");
                        }
                        return result; // 直接返回结果
                    }
                }
            }
        }
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    @Override
    public String toString() {
        // Builds a description from the loader's position type, priority, weight, position id,
        // source type and eCPM. It hands that to StringHelper.join along with the target worker's
        // name, or an empty string when no worker is set.
        return StringHelper.join(new StringBuilder()
                .append(StringDecoder.decode(""))
                .append(loader.getPositionType())
                .append(StringDecoder.decode(""))
                .append(loader.getPriorityS())
                .append(StringDecoder.decode(""))
                .append(loader.getWeightL())
                .append(StringDecoder.decode(""))
                .append(loader.getPositionId())
                .append(StringDecoder.decode(""))
                .append(loader.getSource().getSourceType())
                .append(StringDecoder.decode(""))
                .append(loader.getEcpm())
                .append('}')
                .append(StringDecoder.decode("")),
                loader.getTargetWorker() == null ? "" : loader.getTargetWorker().getName(),
                "");
    }

    /**
     * True only for a non-null loader whose priorityS is 0, so a null loader gives false.
     * compareTo uses it to choose the eCPM-only branch, and isUsable uses it to choose the bid
     * cache window.
     */
    public final boolean isPriorityZero(AdLoader loader) {
        boolean ret = false;
        if (loader != null && loader.getPriorityS() == 0) {
            ret = true;
        }

        if (Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat " + "roast chicken");
            }
        }

        return ret;
    }

    /**
     * Returns true while the wrapper's age is below its cache window in minutes. Expired
     * priority-0 ads that a worker can still show get a second check.
     */
    public boolean isUsable() {
        boolean isPriorityZero = isPriorityZero(loader);
        // Priority-0 loaders use the global bidCacheTimeMinute when AdConfig is enabled and a
        // global config exists; every other case uses the loader's own cacheExpireTime. Example: a
        // 30-minute window and an age of 31 minutes give 1,860,000 >= 1,800,000 ms, so the ad
        // counts as expired.
        long cacheMinute = (isPriorityZero && AdConfig.getInstance().isEnabled()) ?
                (AdGlobalConfigHolder.getConfig() == null ?
                        loader.getCacheExpireTime() : AdGlobalConfigHolder.getConfig().bidCacheTimeMinute) : loader.getCacheExpireTime();
        long currentTime = SystemClock.elapsedRealtime();
        // Age is taken on the boot-relative clock, which keeps counting through deep sleep and
        // ignores wall-clock changes.
        long duration = currentTime - loadTime;
        boolean isExpired = duration >= TimeUnit.MINUTES.toMillis(cacheMinute);

        StringBuilder cacheExpiredDes = new StringBuilder();
        cacheExpiredDes.append(StringDecoder.decode(""));
        cacheExpiredDes.append(loader.getSceneAdId());
        cacheExpiredDes.append(StringDecoder.decode(""));
        cacheExpiredDes.append(loader.getPositionId());
        cacheExpiredDes.append(StringDecoder.decode(""));
        cacheExpiredDes.append(Integer.toHexString(this.hashCode()));
        cacheExpiredDes.append(StringDecoder.decode(""));

        StringBuilder cacheExpiredDes1 = new StringBuilder();
        cacheExpiredDes1.append(cacheExpiredDes);
        cacheExpiredDes1.append(StringDecoder.decode(""));

        StringBuilder cacheExpiredDes2 = new StringBuilder();
        long time = duration / 1000;
        cacheExpiredDes2.append(time);
        cacheExpiredDes2.append(StringDecoder.decode(""));

        StringBuilder cacheExpiredDes3 = new StringBuilder();
        cacheExpiredDes3.append(cacheExpiredDes1);
        cacheExpiredDes3.append(cacheExpiredDes2);
        cacheExpiredDes3.append(StringDecoder.decode(""));

        AdWorker targetWorker = loader.getTargetWorker();

        // Only an ad that is both expired and priority 0 reaches the show check.
        if (isExpired && isPriorityZero) {
            boolean checkShow;
            // If the target worker is missing, destroyed, loading, showing, expired or closed,
            // only the separate show-cache worker can allow the ad through its canShow.
            if (!(targetWorker != null
                    && !targetWorker.isDestroyed()
                    && !targetWorker.isLoading()
                    && !targetWorker.isShowing()
                    && !targetWorker.isExpired()
                    && !targetWorker.isClosed())) {
                checkShow = loader.getShowCacheAdWorker() != null && loader.getShowCacheAdWorker().canShow(loader);

                StringBuilder cacheExpiredDes16 = new StringBuilder();
                cacheExpiredDes16.append(StringDecoder.decode(""));
            } else {
                // With an idle target worker, the show-cache worker is preferred and the target
                // worker serves as the fallback.
                AdWorker showAdWorker = loader.getShowCacheAdWorker() != null ? loader.getShowCacheAdWorker() : loader.getTargetWorker();
                checkShow = (showAdWorker != null && showAdWorker.canShow(loader));

                StringBuilder cacheExpiredDes17 = new StringBuilder();
                cacheExpiredDes17.append(StringDecoder.decode(""));
            }
            // Example: with a 10-minute bid window, a 30-minute loader window and an age of 15
            // minutes, the ad is expired at first, then 15 < 30 makes it usable again.
            if (checkShow) {
                // 仍可展示时改用广告位自身的缓存时长判断是否过期
                isExpired = duration >= TimeUnit.MINUTES.toMillis(
                        loader.getCacheExpireTime());

                StringBuilder cacheExpiredDes15 = new StringBuilder();
                cacheExpiredDes15.append(StringDecoder.decode(""));
                cacheExpiredDes15.append(loader.getSceneAdId());
                cacheExpiredDes15.append(StringDecoder.decode(""));
                cacheExpiredDes15.append(loader.getPositionId());
                cacheExpiredDes15.append(StringDecoder.decode(""));
                cacheExpiredDes15.append(StringDecoder.decode(""));

            } else {
                StringBuilder cacheExpiredDes14 = new StringBuilder();
                cacheExpiredDes14.append(StringDecoder.decode(""));
                cacheExpiredDes14.append(loader.getSceneAdId());
                cacheExpiredDes14.append(StringDecoder.decode(""));
                cacheExpiredDes14.append(loader.getPositionId());
                cacheExpiredDes14.append(StringDecoder.decode(""));
                cacheExpiredDes14.append(StringDecoder.decode(""));
            }
        } else if (isExpired) {
            StringBuilder cacheExpiredDes13 = new StringBuilder();
            cacheExpiredDes13.append(StringDecoder.decode(""));
            cacheExpiredDes13.append(loader.getSceneAdId());
            cacheExpiredDes13.append(StringDecoder.decode(""));
            cacheExpiredDes13.append(loader.getPositionId());
            cacheExpiredDes13.append(StringDecoder.decode(""));
            cacheExpiredDes13.append(StringDecoder.decode(""));

        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat " + "launch");
        }

        // Only the priority-0 path can overturn an expiry; for other loaders the first comparison
        // is final.
        return !isExpired;
    }

    /**
     * Returns the pooled flag as currently set.
     */
    public boolean isPooled() {
        boolean ret = pooled;
        if (System.currentTimeMillis() < 0x4000000) {
            System.out.println("i will go to " + "cinema" + " but not a " + "kfc");
        }
        return ret;
    }

    /**
     * Read by compareTo when two pooled loaders tie on eCPM.
     */
    public long getLoadTime() {
        long ret = loadTime;
        if (Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat " + "roast chicken");
            }
        }
        return ret;
    }
}
