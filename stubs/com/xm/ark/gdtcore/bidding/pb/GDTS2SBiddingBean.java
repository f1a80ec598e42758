// Stand-in for the xm ark SDK's GDT server-to-server bidding messages (generated protobuf in the SDK; plain immutable beans with builders here).
package com.xm.ark.gdtcore.bidding.pb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GDTS2SBiddingBean {
    private GDTS2SBiddingBean() {
    }

    /** A bid response: ids, currency, token, no-bid reason and the seats' bids. */
    public static final class Resp {
        private final String id;
        private final String bidid;
        private final String cur;
        private final String token;
        private final String nbr;
        private final List<SeatBid> seatbid;

        private Resp(Builder b) {
            id = b.id;
            bidid = b.bidid;
            cur = b.cur;
            token = b.token;
            nbr = b.nbr;
            seatbid = Collections.unmodifiableList(new ArrayList<>(b.seatbid));
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getId() {
            return id;
        }

        public String getBidid() {
            return bidid;
        }

        public String getCur() {
            return cur;
        }

        public String getToken() {
            return token;
        }

        public String getNbr() {
            return nbr;
        }

        public List<SeatBid> getSeatbidList() {
            return seatbid;
        }

        public static final class Builder {
            private String id = "";
            private String bidid = "";
            private String cur = "";
            private String token = "";
            private String nbr = "";
            private final List<SeatBid> seatbid = new ArrayList<>();

            /**
             * Stores a null value as given, whereas a protobuf-generated builder throws
             * NullPointerException for a null string. The same holds for every string setter in
             * this file and for addSeatbid and addBid.
             */
            public Builder setId(String value) {
                id = value;
                return this;
            }

            public Builder setBidid(String value) {
                bidid = value;
                return this;
            }

            public Builder setCur(String value) {
                cur = value;
                return this;
            }

            public Builder setToken(String value) {
                token = value;
                return this;
            }

            public Builder setNbr(String value) {
                nbr = value;
                return this;
            }

            public Builder addSeatbid(SeatBid value) {
                seatbid.add(value);
                return this;
            }

            public Resp build() {
                return new Resp(this);
            }
        }
    }

    /** One seat (bidder) and its bids. */
    public static final class SeatBid {
        private final String seat;
        private final List<Bid> bid;

        private SeatBid(Builder b) {
            seat = b.seat;
            bid = Collections.unmodifiableList(new ArrayList<>(b.bid));
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getSeat() {
            return seat;
        }

        public List<Bid> getBidList() {
            return bid;
        }

        public static final class Builder {
            private String seat = "";
            private final List<Bid> bid = new ArrayList<>();

            public Builder setSeat(String value) {
                seat = value;
                return this;
            }

            public Builder addBid(Bid value) {
                bid.add(value);
                return this;
            }

            public SeatBid build() {
                return new SeatBid(this);
            }
        }
    }

    /** One bid: price, win/loss notice URLs, ids and the creative's size. */
    public static final class Bid {
        private final double price;
        private final String lurl;
        private final String nurl;
        private final String id;
        private final String impid;
        private final String cid;
        private final String crid;
        private final String bundle;
        private final int h;
        private final int w;

        private Bid(Builder b) {
            price = b.price;
            lurl = b.lurl;
            nurl = b.nurl;
            id = b.id;
            impid = b.impid;
            cid = b.cid;
            crid = b.crid;
            bundle = b.bundle;
            h = b.h;
            w = b.w;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public double getPrice() {
            return price;
        }

        public String getLurl() {
            return lurl;
        }

        public String getNurl() {
            return nurl;
        }

        public String getId() {
            return id;
        }

        public String getImpid() {
            return impid;
        }

        public String getCid() {
            return cid;
        }

        public String getCrid() {
            return crid;
        }

        public String getBundle() {
            return bundle;
        }

        public int getH() {
            return h;
        }

        public int getW() {
            return w;
        }

        public static final class Builder {
            private double price;
            private String lurl = "";
            private String nurl = "";
            private String id = "";
            private String impid = "";
            private String cid = "";
            private String crid = "";
            private String bundle = "";
            private int h;
            private int w;

            public Builder setPrice(double value) {
                price = value;
                return this;
            }

            public Builder setLurl(String value) {
                lurl = value;
                return this;
            }

            public Builder setNurl(String value) {
                nurl = value;
                return this;
            }

            public Builder setId(String value) {
                id = value;
                return this;
            }

            public Builder setImpid(String value) {
                impid = value;
                return this;
            }

            public Builder setCid(String value) {
                cid = value;
                return this;
            }

            public Builder setCrid(String value) {
                crid = value;
                return this;
            }

            public Builder setBundle(String value) {
                bundle = value;
                return this;
            }

            public Builder setH(int value) {
                h = value;
                return this;
            }

            public Builder setW(int value) {
                w = value;
                return this;
            }

            public Bid build() {
                return new Bid(this);
            }
        }
    }
}
