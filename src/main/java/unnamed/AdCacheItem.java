package unnamed;

/** One entry of the ad-cache monitor: the ad type, its eCPM and when it was cached. */
public final class AdCacheItem {
    public int type;
    public double ecpm;
    public long time;

    public void update(int type, double ecpm, long time) {
        this.type = type;
        this.ecpm = ecpm;
        this.time = time;
    }
}
