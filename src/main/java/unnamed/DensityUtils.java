package unnamed;

import android.content.res.Resources;

/** Density-independent sizes. */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** Pixels of a size in dp, rounded. */
    public static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
