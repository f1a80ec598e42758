// Stand-in for the xm ark SDK's CSJ server-to-server bidding messages (generated protobuf in the SDK; plain immutable beans with builders here).
package com.xm.ark.csjcore.bidding.pb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CSJS2SBiddingCustomBean {
    private CSJS2SBiddingCustomBean() {
    }

    /** A bid request: request id, exchange name, device ip, the slots and the CSJ SDK's bid token. */
    public static final class BidRequest {
        private final String requestId;
        private final String adxName;
        private final String ip;
        private final List<AdSlot> adslots;
        private final String sdkToken;

        private BidRequest(Builder b) {
            requestId = b.requestId;
            adxName = b.adxName;
            ip = b.ip;
            adslots = Collections.unmodifiableList(new ArrayList<>(b.adslots));
            sdkToken = b.sdkToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getRequestId() {
            return requestId;
        }

        public String getAdxName() {
            return adxName;
        }

        public String getIp() {
            return ip;
        }

        public List<AdSlot> getAdslotsList() {
            return adslots;
        }

        public String getSdkToken() {
            return sdkToken;
        }

        public static final class Builder {
            private String requestId = "";
            private String adxName = "";
            private String ip = "";
            private final List<AdSlot> adslots = new ArrayList<>();
            private String sdkToken = "";

            /**
             * Takes null and keeps it, unlike a protobuf-generated builder setter, which throws
             * NullPointerException on null; the other string setters and addAdslots here behave
             * the same way.
             */
            public Builder setRequestId(String value) {
                requestId = value;
                return this;
            }

            public Builder setAdxName(String value) {
                adxName = value;
                return this;
            }

            public Builder setIp(String value) {
                ip = value;
                return this;
            }

            public Builder addAdslots(AdSlot value) {
                adslots.add(value);
                return this;
            }

            public Builder setSdkToken(String value) {
                sdkToken = value;
                return this;
            }

            public BidRequest build() {
                return new BidRequest(this);
            }
        }

        /** One ad slot, by id. */
        public static final class AdSlot {
            private final String id;

            private AdSlot(Builder b) {
                id = b.id;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public String getId() {
                return id;
            }

            public static final class Builder {
                private String id = "";

                public Builder setId(String value) {
                    id = value;
                    return this;
                }

                public AdSlot build() {
                    return new AdSlot(this);
                }
            }
        }
    }

    /** A bid response: the request id, the bid price and the ad markup that the CSJ SDK loads. */
    public static final class BidResponse {
        private static final BidResponse DEFAULT = new BidResponse("", 0.0, "");
        private final String requestId;
        private final double price;
        private final String adm;

        public BidResponse(String requestId, double price, String adm) {
            this.requestId = requestId;
            this.price = price;
            this.adm = adm;
        }

        public static BidResponse getDefaultInstance() {
            return DEFAULT;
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
    }
}
