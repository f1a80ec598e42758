package unnamed

import android.view.View

/** Runs the action when the view is clicked. */
fun View.bindClick(action: () -> kotlin.Unit) {
    setOnClickListener { action() }
}
