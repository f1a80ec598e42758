package unnamed;

import android.content.Context;

import com.xm.ark.base.utils.log.LogUtils;

/** The ad SDK's statistics switch (on while the SDK logs: setting ark.log) and its context. */
public final class StatsConfig {

    private StatsConfig() {
    }

    public static boolean isEnabled() {
        return LogUtils.isLogEnable();
    }

    public static Context getContext() {
        return AdConfigHolder.getContext();
    }
}
