// Stand-in for the xm ark SDK's CSJ bidding result (generated protobuf in the SDK; a plain immutable bean with a builder here).
package com.xm.ark.csjcore.bidding.pb;

public final class CSJS2SBiddingBean {
    private CSJS2SBiddingBean() {
    }

    /** The bid as the SDK's CSJ loader takes it: request id, price and the ad markup. */
    public static final class Resp {
        private final String requestId;
        private final double price;
        private final String adm;

        private Resp(Builder b) {
            requestId = b.requestId;
            price = b.price;
            adm = b.adm;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getRequestId() {
            return requestId;
        }

        public double getPrice() {
            return price;
        }

        public String getAdm() {
            return adm;
        }

        public static final class Builder {
            private String requestId = "";
            private double price;
            private String adm = "";

            public Builder setRequestId(String value) {
                requestId = value;
                return this;
            }

            public Builder setPrice(double value) {
                price = value;
                return this;
            }

            public Builder setAdm(String value) {
                adm = value;
                return this;
            }

            public Resp build() {
                return new Resp(this);
            }
        }
    }
}
