/*
 * Makes a view VISIBLE or GONE and does nothing when the view is null.
 */
package unnamed

import android.view.View

/** Shows and hides views. */
object ViewUtils {
    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }
}
