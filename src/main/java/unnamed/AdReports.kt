@file:JvmName("AdReports")

package unnamed

import android.view.View
import android.view.ViewGroup

/** Reports this ad event (its name) to the analytics (the Umeng report of the first commit). */
fun String.reportToUm() {
    AnalyticsSink.event(this)
}

/** The ad was closed: its container gives up the ad's views and background and is hidden. */
fun setBackground(container: View?) {
    container ?: return
    if (container is ViewGroup) {
        container.removeAllViews()
    }
    container.background = null
    container.visibility = View.GONE
}
