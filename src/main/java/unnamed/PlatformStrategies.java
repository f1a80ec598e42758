package unnamed;

/** The auto strategy of the ad networks, as a load round applies it to each configured source. */
public final class PlatformStrategies {

    public static final String TAG = StringDecoder.decode("");

    private PlatformStrategies() {
    }

    /** One network's strategy in a load round: the strategy, the gap added to its ecpm ranges, and the lowest ecpm it loads (0: none). */
    public static final class EventTime {
        public AutoStrategyBean.PlatformStrategy strategy;
        public double ecpmGap;
        public double platformGap;
    }

    /** Whether the ecpm lies in the range from low (included) to high (excluded). */
    public static boolean isInRange(double ecpm, double low, double high) {
        return ecpm >= low && ecpm < high;
    }
}
