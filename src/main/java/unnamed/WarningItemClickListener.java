/*
 * Handles taps on marquee items by opening an EarlyWarningDialog for the tapped warning on
 * whichever activity is currently on top.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.obraren.tools.bean.WEarlyWarningBean;
import com.obraren.tools.view.UPMarqueeView;

import java.util.List;

public final class WarningItemClickListener implements UPMarqueeView.OnItemClickListener {

    public final List<WEarlyWarningBean> items;

    public WarningItemClickListener(List<WEarlyWarningBean> items) {
        this.items = items;
    }
    @Override
    public void onMarqueeItemClick(int position, View textView) {
        Activity topActivity = ActivityUtils.getTopActivity();
        // position indexes items directly, so the marquee must list warnings in this same order;
        // an out-of-range position throws.
        WEarlyWarningBean bean = this.items.get(position);
        new EarlyWarningDialog(topActivity, bean).show();
        for (int j = 0; j < 10; j++) {}
    }
}
