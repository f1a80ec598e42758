// Stand-in for the xm ark ad SDK: a feed-ad render that inflates the app's layout into the container and fills its texts.
package com.xm.ark.adcore.ad.view.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xm.ark.adcore.ad.data.result.NativeAd;

public abstract class BaseFeedRender implements INativeAdRender {
    protected Context mContext;
    protected ViewGroup mAdContainer;
    protected NativeAd<?> mNativeDate;
    private IBannerRender bannerRender;

    public BaseFeedRender(Context context, ViewGroup adContainer) {
        this.mContext = context;
        this.mAdContainer = adContainer;
        LayoutInflater.from(context).inflate(getAdContainerLayout(), adContainer, true);
        initBannerRender();
    }

    public abstract ImageView getBannerIV();

    public abstract ImageView getAdTagIV();

    public abstract TextView getAdTitleTV();

    public abstract TextView getBtnTV();

    public abstract TextView getDesTV();

    public abstract View getCloseBtn();

    public abstract int getAdContainerLayout();

    public abstract View getClickView();

    public abstract ViewGroup getBannerContainer();

    public abstract void initBannerRender();

    public void setBannerRender(IBannerRender bannerRender) {
        this.bannerRender = bannerRender;
    }

    @Override
    public ViewGroup getAdContainer() {
        return mAdContainer;
    }

    @Override
    public void setNativeDate(NativeAd<?> nativeDate) {
        this.mNativeDate = nativeDate;
        if (nativeDate == null) {
            return;
        }
        TextView title = getAdTitleTV();
        if (title != null) {
            title.setText(nativeDate.getTitle());
        }
        TextView des = getDesTV();
        if (des != null) {
            des.setText(nativeDate.getDescription());
        }
        TextView btn = getBtnTV();
        if (btn != null && nativeDate.getBtnText() != null) {
            btn.setText(nativeDate.getBtnText());
        }
        if (bannerRender != null) {
            bannerRender.render(nativeDate);
        }
    }
}
