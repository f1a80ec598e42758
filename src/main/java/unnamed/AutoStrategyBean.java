package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The ad server's auto strategy: per network, the ecpm ranges (gaps) that pick the strategy detail of a source. */
public final class AutoStrategyBean {

    /** One network's strategy: its details, each for a range of ecpm. */
    public static final class PlatformStrategy {
        private final List<StrategyDetail> autoStrategyDetails = new ArrayList<>();

        public List<StrategyDetail> getAutoStrategyDetails() {
            return autoStrategyDetails;
        }
    }

    /** The detail for sources whose ecpm lies from ecpmGapLow up to ecpmGapHigh (plus the network's gap). */
    public static final class StrategyDetail {
        private final double ecpmGapLow;
        private final double ecpmGapHigh;

        public StrategyDetail(double ecpmGapLow, double ecpmGapHigh) {
            this.ecpmGapLow = ecpmGapLow;
            this.ecpmGapHigh = ecpmGapHigh;
        }

        public double getEcpmGapLow() {
            return ecpmGapLow;
        }

        public double getEcpmGapHigh() {
            return ecpmGapHigh;
        }
    }
}
