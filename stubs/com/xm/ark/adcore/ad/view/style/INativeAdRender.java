// Stand-in for the xm ark ad SDK: a view that shows one native ad's data.
package com.xm.ark.adcore.ad.view.style;

import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.result.NativeAd;

public interface INativeAdRender {
    ViewGroup getAdContainer();

    void setNativeDate(NativeAd<?> nativeAd);
}
