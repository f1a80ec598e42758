// Stand-in for the xm ark SDK's auto-strategy messages (generated protobuf in the SDK; plain immutable beans with builders here).
package com.xm.ark.adcore.ad.data.pb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdAutoStrategyProto {
    private AdAutoStrategyProto() {
    }

    /** Asks the SDK server for the auto strategy of one product on one channel. */
    public static final class AdAutoStrategyRequest {
        private final String prdId;
        private final String channel;

        private AdAutoStrategyRequest(Builder b) {
            prdId = b.prdId;
            channel = b.channel;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getPrdId() {
            return prdId;
        }

        public String getChannel() {
            return channel;
        }

        public static final class Builder {
            private String prdId = "";
            private String channel = "";

            public Builder setPrdId(String value) {
                prdId = value;
                return this;
            }

            public Builder setChannel(String value) {
                channel = value;
                return this;
            }

            public AdAutoStrategyRequest build() {
                return new AdAutoStrategyRequest(this);
            }
        }
    }

    /** The auto strategy: details, each an ecpm range of one ad platform. */
    public static final class AdAutoStrategyResponse {
        private static final AdAutoStrategyResponse DEFAULT = newBuilder().build();
        private final List<StrategyDetail> details;

        private AdAutoStrategyResponse(Builder b) {
            details = Collections.unmodifiableList(new ArrayList<>(b.details));
        }

        public static AdAutoStrategyResponse getDefaultInstance() {
            return DEFAULT;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public List<StrategyDetail> getStrategyDetailsList() {
            return details;
        }

        public static final class Builder {
            private final List<StrategyDetail> details = new ArrayList<>();

            public Builder addStrategyDetails(StrategyDetail value) {
                details.add(value);
                return this;
            }

            public AdAutoStrategyResponse build() {
                return new AdAutoStrategyResponse(this);
            }
        }
    }

    /** One ad platform's ecpm range. */
    public static final class StrategyDetail {
        private final String adPlatform;
        private final double ecpmGapLow;
        private final double ecpmGapHigh;

        private StrategyDetail(Builder b) {
            adPlatform = b.adPlatform;
            ecpmGapLow = b.ecpmGapLow;
            ecpmGapHigh = b.ecpmGapHigh;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public double getEcpmGapLow() {
            return ecpmGapLow;
        }

        public double getEcpmGapHigh() {
            return ecpmGapHigh;
        }

        public static final class Builder {
            private String adPlatform = "";
            private double ecpmGapLow;
            private double ecpmGapHigh;

            public Builder setAdPlatform(String value) {
                adPlatform = value;
                return this;
            }

            public Builder setEcpmGapLow(double value) {
                ecpmGapLow = value;
                return this;
            }

            public Builder setEcpmGapHigh(double value) {
                ecpmGapHigh = value;
                return this;
            }

            public StrategyDetail build() {
                return new StrategyDetail(this);
            }
        }
    }
}
