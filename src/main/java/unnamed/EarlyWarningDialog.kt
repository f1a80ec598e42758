/*
 * Shows one weather warning in a dialog. The title joins the warning code's kind and level with a
 * suffix string, and the body is the description. The header drawable follows the level's colour.
 * The confirm and close buttons each hand this dialog to their own click handler.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obraren.tools.bean.WEarlyWarningBean
import com.obraren.weather.R
import com.obraren.weather.dialog.EarlyWarningDialogConfirmClick
import com.obraren.weather.dialog.EarlyWarningDialogCloseClick
import com.xm.ark.common.CustomDialog

/** A weather warning in full: its kind and level over a header in the level's colour, and what it says. */
class EarlyWarningDialog(activity: Activity, val warning: WEarlyWarningBean) :
    CustomDialog(activity, R.layout.dialog_early_warning) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The level text serves twice: inside the title and to pick the header colour.
        val level = ThemeHelper.getWarningLevel(warning.code)
        mView.findViewById<TextView>(R.id.early_warning_title).text =
            ThemeHelper.getWarningTitle(warning.code) + level + context.getString(R.string.warning_suffix)
        mView.findViewById<TextView>(R.id.early_warning_content).text = warning.description
        mView.findViewById<View>(R.id.early_warning_header).setBackgroundResource(headerOf(level))
        val confirm = EarlyWarningDialogConfirmClick(this)
        mView.findViewById<View>(R.id.early_warning_confirm).bindClick { confirm.invoke() }
        val close = EarlyWarningDialogCloseClick(this)
        mView.findViewById<View>(R.id.early_warning_close).bindClick { close.invoke() }
    }

    /**
     * Matches the level text exactly. Yellow, orange and red each have their own header, an empty
     * level gets white, and any other text falls back to blue.
     */
    private fun headerOf(level: String): Int = when (level) {
        "黄色" -> R.drawable.waring_yellow
        "橙色" -> R.drawable.waring_orange
        "红色" -> R.drawable.waring_red
        "" -> R.drawable.waring_white
        else -> R.drawable.waring_blue
    }
}
