// Stand-in for the xm ark ad SDK: shows the picture part of a native ad.
package com.xm.ark.adcore.ad.view.style;

import com.xm.ark.adcore.ad.data.result.NativeAd;

public interface IBannerRender {
    void render(NativeAd<?> nativeAd);
}
