/*
 * A dialog built in code, with a message and an OK button, that tells the user the app keeps
 * working in the background. OK calls onConfirm and then dismisses. Any dismissal, including back
 * or a touch outside, runs onClose.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.deserte.deem.R

/** Tells the user the app keeps working in the background; [onConfirm] on "OK", [onClose] when it is closed. */
class PendingDialog(activity: Activity, private val onConfirm: () -> kotlin.Unit, private val onClose: () -> kotlin.Unit) : Dialog(activity) {

    @JvmField
    val okButton: Button = Button(activity)

    init {
        setCancelable(true)
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER
        val message = TextView(activity)
        message.setText(R.string.float_pending_message)
        okButton.setText(android.R.string.ok)
        okButton.setOnClickListener {
            onConfirm()
            dismiss()
        }
        root.addView(message)
        root.addView(okButton)
        setContentView(root)
        // This listener also fires after OK, because OK calls dismiss(), so OK yields onConfirm
        // followed by onClose.
        setOnDismissListener { onClose() }
    }
}
