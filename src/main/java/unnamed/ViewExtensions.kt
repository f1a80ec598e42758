@file:JvmName("ViewExtensions")

package unnamed

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/** Runs the action on a click of the view (if any), and reports the click as the app's tracked clicks do. */
fun View?.clickWithTrack(action: (View) -> kotlin.Unit) {
    this?.setOnClickListener { view ->
        action(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
