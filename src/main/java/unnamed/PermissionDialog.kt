package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.deserte.deem.R

/**
 * Asks the user to let the app run in the background (battery optimisation off): [onActionClick] hears true for
 * "Allow", false for "Not now".
 */
class PermissionDialog(activity: Activity, private val onActionClick: (Boolean) -> kotlin.Unit) : Dialog(activity) {

    @JvmField
    val allowButton: Button = Button(activity)

    @JvmField
    val laterButton: Button = Button(activity)

    init {
        setCancelable(false)
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER
        val message = TextView(activity)
        message.setText(R.string.float_permission_message)
        allowButton.setText(R.string.float_permission_allow)
        laterButton.setText(R.string.float_permission_later)
        allowButton.setOnClickListener { onActionClick(true) }
        laterButton.setOnClickListener { onActionClick(false) }
        root.addView(message)
        root.addView(allowButton)
        root.addView(laterButton)
        setContentView(root)
    }
}
