// Stand-in for the xm ark ad SDK: shows a native ad's first picture (as its URL text: no image loading here) in the banner container.
package com.xm.ark.adcore.ad.view.banner_render;

import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.view.style.IBannerRender;

public class AdvancedBannerRender implements IBannerRender {
    private final ViewGroup container;
    private int imageStyle;
    private int videoMode;

    public AdvancedBannerRender(ViewGroup container) {
        this.container = container;
    }

    public void setImageStyle(int imageStyle) {
        this.imageStyle = imageStyle;
    }

    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }

    @Override
    public void render(NativeAd<?> nativeAd) {
        if (container == null || nativeAd == null) {
            return;
        }
        container.setContentDescription(nativeAd.getImageUrlList().isEmpty() ? null : nativeAd.getImageUrlList().get(0));
    }
}
