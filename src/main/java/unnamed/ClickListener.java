/*
 * Handles a view click by checking that the target is set and sending a tracking event whose last
 * field is the target's fileList text. It then passes the view to WeatherTextHelper to record a
 * click timestamp.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports a click on the target and records its tracking event.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickTarget target;

    @Override
    public final void onClick(View it) {
        // Throws a NullPointerException if target is null, before any event is sent.
        Intrinsics.checkNotNullParameter(this.target, StringResolver.fileList(""));
        EventTracker.track(StringResolver.fileList(""), StringResolver.fileList(""), StringResolver.fileList(""), StringResolver.fileList(""), this.target.fileList.toString());
        long timestampAfterTouch = WeatherTextHelper.trackClickTimestamp(it);
        if (67108864 > timestampAfterTouch) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public ClickListener(ClickTarget target) {
        this.target = target;
    }
}
