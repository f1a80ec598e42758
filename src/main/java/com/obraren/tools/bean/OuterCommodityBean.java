package com.obraren.tools.bean;

import java.io.Serializable;

/** The shop's commodities (voice packs): each commodity's purchase packages and their goods. */
public class OuterCommodityBean implements Serializable {

    /** A commodity and the packages that sell it. */
    public static class OuterCommodityIdToPackageListBean implements Serializable {

        /** A purchase package of a commodity. */
        public static class PurchasePackageDtoBean implements Serializable {

            /** The goods that a package sells: its id, name and price (in the shop's unit). */
            public static class GoodsInfoBean implements Serializable {
                public String goodsId;
                public String goodsName;
                public String price;
            }
        }
    }
}
