package unnamed

import android.content.Context
import android.view.ViewGroup
import com.xm.ark.adcore.ad.data.result.NativeAd
import com.xm.ark.adcore.ad.view.style.INativeAdRender
import com.xm.ark.adcore.ad.view.style.INativeAdRenderFactory

/** The app's own look of a native banner ad in the floating ad view: the ad's texts as a line ([AdRenderer]). */
object CustomRenderFactory : INativeAdRenderFactory {
    override fun getNativeAdRender(adStyle: Int, context: Context, container: ViewGroup, nativeAd: NativeAd<*>?): INativeAdRender =
        AdRenderer(context, container, "")
}
