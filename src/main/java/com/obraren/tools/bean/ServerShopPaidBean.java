/*
 * Groups three lists of the same item type, for audio, dialect and video entries. Each item holds
 * download links, a title, an identifier and a description, a goods-information object and several
 * on/off flags. The classes only store and return values; no method links the lists or derives one
 * field from another. Flags such as selected and isPlayingVoice are plain mutable state, and
 * because the lists hold item references, changing a flag on an item changes it wherever that item
 * is reached.
 */
package com.obraren.tools.bean;

import java.io.Serializable;
import java.util.List;

public class ServerShopPaidBean implements Serializable {

    /**
     * All three lists share ItemInfoBean, so code that handles one kind of list can handle the
     * others; each getter returns null until its setter has run.
     */
    private List<ItemInfoBean> audioList;
    private List<ItemInfoBean> dialectList;
    private List<ItemInfoBean> videoList;

    public List<ItemInfoBean> getAudioList() {
        return this.audioList;
    }

    public void setAudioList(List<ItemInfoBean> audioList) {
        this.audioList = audioList;
    }

    public List<ItemInfoBean> getDialectList() {
        return this.dialectList;
    }

    public void setDialectList(List<ItemInfoBean> dialectList) {
        this.dialectList = dialectList;
    }

    public List<ItemInfoBean> getVideoList() {
        return this.videoList;
    }

    public void setVideoList(List<ItemInfoBean> videoList) {
        this.videoList = videoList;
    }

    public static class ItemInfoBean implements Serializable {

        /**
         * One main link and three numbered extra links are separate fields; nothing here requires
         * any of them to be set or to differ.
         */
        private String downloadUrl;
        private String extendDownloadUrl;
        private String extendDownloadUrl2;
        private String extendDownloadUrl3;
        private String extendTitle;
        /**
         * Java serialization of an item succeeds only if this goods object is serializable as
         * well, because it is stored as an ordinary non-transient field.
         */
        private OuterCommodityBean.OuterCommodityIdToPackageListBean
                .PurchasePackageDtoBean.GoodsInfoBean goodsInfo;
        /**
         * Boolean fields default to false, so an item built without setters starts unselected, not
         * clickable, not valid and not pay-for-use.
         */
        private boolean isBoy;
        private boolean isClickable;
        private boolean isPayForUse;
        private boolean isPlayingVoice;
        private boolean isValid;
        private String outerCommodityDesc;
        private String outerCommodityId;
        private boolean selected;
        private String type;
        private String typeValue;

        public String getDownloadUrl() {
            return this.downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getExtendDownloadUrl() {
            return this.extendDownloadUrl;
        }

        public void setExtendDownloadUrl(String extendDownloadUrl) {
            this.extendDownloadUrl = extendDownloadUrl;
        }

        public String getExtendDownloadUrl2() {
            return this.extendDownloadUrl2;
        }

        public void setExtendDownloadUrl2(String extendDownloadUrl2) {
            this.extendDownloadUrl2 = extendDownloadUrl2;
        }

        public String getExtendDownloadUrl3() {
            return this.extendDownloadUrl3;
        }

        public void setExtendDownloadUrl3(String extendDownloadUrl3) {
            this.extendDownloadUrl3 = extendDownloadUrl3;
        }

        public String getExtendTitle() {
            return this.extendTitle;
        }

        public void setExtendTitle(String extendTitle) {
            this.extendTitle = extendTitle;
        }

        public OuterCommodityBean.OuterCommodityIdToPackageListBean.PurchasePackageDtoBean
                .GoodsInfoBean getGoodsInfo() {
            return this.goodsInfo;
        }

        public void setGoodsInfo(OuterCommodityBean.OuterCommodityIdToPackageListBean
                                         .PurchasePackageDtoBean.GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        /**
         * These accessors use get/set with the Is prefix, so under JavaBeans naming the properties
         * are isPayForUse and isValid, while the isX/setX pairs further down expose boy, selected,
         * playingVoice and clickable without the prefix.
         */
        public boolean getIsPayForUse() {
            return this.isPayForUse;
        }

        public void setIsPayForUse(boolean isPayForUse) {
            this.isPayForUse = isPayForUse;
        }

        public boolean getIsValid() {
            return this.isValid;
        }

        public void setIsValid(boolean isValid) {
            this.isValid = isValid;
        }

        public String getOuterCommodityDesc() {
            return this.outerCommodityDesc;
        }

        public void setOuterCommodityDesc(String outerCommodityDesc) {
            this.outerCommodityDesc = outerCommodityDesc;
        }

        public String getOuterCommodityId() {
            return this.outerCommodityId;
        }

        public void setOuterCommodityId(String outerCommodityId) {
            this.outerCommodityId = outerCommodityId;
        }

        public String getType() {
            return this.type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeValue() {
            return this.typeValue;
        }

        public void setTypeValue(String typeValue) {
            this.typeValue = typeValue;
        }

        /**
         * Tools that map by accessor name see this flag as boy; renaming the field or the
         * accessors can change the name those tools use.
         */
        public boolean isBoy() {
            return this.isBoy;
        }

        public void setBoy(boolean boy) {
            this.isBoy = boy;
        }

        public boolean isSelected() {
            return this.selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isPlayingVoice() {
            return this.isPlayingVoice;
        }

        public void setPlayingVoice(boolean playingVoice) {
            this.isPlayingVoice = playingVoice;
        }

        public boolean isClickable() {
            return this.isClickable;
        }

        public void setClickable(boolean clickable) {
            this.isClickable = clickable;
        }
    }
}
