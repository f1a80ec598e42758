/*
 * Renders a native ad into the container given at construction, and getAdContainer hands back that
 * same container; setNativeDate replaces the container's children with one TextView of the ad's
 * title and description, joined by a space.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;

/** The calendar's own look of a native banner ad: the ad's title and description as a line of text. */
public class AdRenderer implements INativeAdRender {
    public final Context context;
    public final ViewGroup container;
    public final String adId;

    public AdRenderer(Context context, ViewGroup container, String adId) {
        this.context = context;
        this.container = container;
        this.adId = adId;
    }

    @Override
    public ViewGroup getAdContainer() {
        return container;
    }

    @Override
    public void setNativeDate(NativeAd<?> nativeAd) {
        // The children are cleared before the null check, so a null ad leaves the container empty
        // instead of keeping the previous ad's view.
        container.removeAllViews();
        if (nativeAd == null) {
            return;
        }
        TextView text = new TextView(context);
        text.setText(nativeAd.getTitle() + " " + nativeAd.getDescription());
        container.addView(text);
    }
}
