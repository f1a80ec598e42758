// Stand-in for the xm ark ad SDK: builds the app's own render for a native ad of a given style.
package com.xm.ark.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.result.NativeAd;

public interface INativeAdRenderFactory {
    INativeAdRender getNativeAdRender(int adStyle, Context context, ViewGroup container, NativeAd<?> nativeAd);
}
