/*
 * Binds a feed-style native ad to views found by id inside the ad container, naming
 * adstyle_flow_style5 as the layout the base render should use. Once the base class has taken the
 * native ad data, a random view count is written into an optional counter view. The banner area is
 * drawn by an AdvancedBannerRender built over the advanced view container.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.xm.ark.adcore.ad.data.result.NativeAd
import com.xm.ark.adcore.ad.view.banner_render.AdvancedBannerRender
import com.xm.ark.adcore.ad.view.style.BaseFeedRender
import com.obraren.weather.R

class FeedAdRender(mContext: Context?, adContainer: ViewGroup) : BaseFeedRender(mContext, adContainer) {
    override fun getBannerIV(): ImageView? {
        return mAdContainer.findViewById(R.id.iv_banner)
    }

    override fun getAdTagIV() = mAdContainer.findViewById<ImageView>(R.id.ivAdtag)

    override fun getAdTitleTV(): TextView {
        // The cast makes this non-null and throws if tvTitle is missing, unlike the nullable
        // getters above.
        return mAdContainer.findViewById<View>(R.id.tvTitle) as TextView
    }

    override fun getBtnTV(): TextView? {
        return mAdContainer.findViewById(R.id.tv_click_ad_btn)
    }

    override fun getDesTV(): TextView {
        return mAdContainer.findViewById<View>(R.id.tvDesc) as TextView
    }

    override fun getCloseBtn(): View = mAdContainer.findViewById<View>(R.id.ivAdClose)

    override fun getAdContainerLayout(): Int {
        return R.layout.adstyle_flow_style5;
    }

    override fun getClickView(): View {
        return mAdContainer.findViewById(R.id.ad_root_view)
    }

    override fun setNativeDate(nativeDate: NativeAd<*>?) {
        super.setNativeDate(nativeDate)
        // view_count may be absent, and the safe call then skips it. Math.random() lies in [0,1),
        // so the factor lies in [1,10); for example 0.5 gives 5.5 * 100000 = 550000.
        val viewCount = mAdContainer.findViewById<TextView>(R.id.view_count)
        // 随机展示 100000 到 999999 之间的观看数
        viewCount?.text = ((Math.random() * 9 + 1) * 100000).toInt().toString() + StringCodec.decode("")
    }

    override fun getBannerContainer(): ViewGroup {
        return mAdContainer.findViewById<View>(R.id.advanced_view_container) as ViewGroup
    }

    override fun initBannerRender() {
        // getBannerContainer() throws on its cast if advanced_view_container is missing, so that
        // id must exist before this runs.
        val advancedBannerRender = AdvancedBannerRender(getBannerContainer())
        advancedBannerRender.setImageStyle(1)
        advancedBannerRender.setVideoMode(0)
        setBannerRender(advancedBannerRender)
    }
}
