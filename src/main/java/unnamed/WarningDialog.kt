/*
 * Shows a centered dialog for one early-warning bean. onCreate finds four views in the inflated
 * layout and wraps them in a binding. It then fills the title and description and picks a header
 * background by warning level. ThemeHelper turns the bean's code into both the title and the level
 * text, and the confirm button closes the dialog.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.noober.background.view.BLTextView
import com.xm.ark.common.CustomDialog
import com.obraren.tools.bean.WEarlyWarningBean
import com.obraren.weather.R
import com.obraren.weather.databinding.DialogWarningTips2Binding

class WarningDialog(activity: Activity, val warningBean: WEarlyWarningBean) :
    CustomDialog(activity, R.layout.dialog_warning_tips2) {

    /**
     * Stays null until onCreate finds all four views, then holds them for the text and background
     * setup.
     */
    var binding: DialogWarningTips2Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the dialog has no window at this point.
        val window = window!!
        //设置窗口的重心
        window.setGravity(Gravity.CENTER)
        val attributes = window.attributes
        // Assigning the attributes back makes the window apply them again, though none are changed
        // here.
        window.attributes = attributes

        // Each lookup must succeed in the order confirm, content, title, header. The first missing
        // view throws NullPointerException with a message ending in that view's resource name. The
        // root view must also be a LinearLayout, or the cast throws.
        mView.findViewById<BLTextView>(R.id.tv_confirm)?.let { tvConfirm ->
            mView.findViewById<TextView>(R.id.tv_content)?.let { tvContent ->
                mView.findViewById<TextView>(R.id.tv_title)?.let { tvTitle ->
                    mView.findViewById<View>(R.id.view_warning_header)?.let { viewWarningHeader ->
                        binding = DialogWarningTips2Binding(
                            mView as LinearLayout,
                            tvConfirm,
                            tvContent,
                            tvTitle,
                            viewWarningHeader
                        )

                    } ?: throw NullPointerException(
                        StringDecoder.decode("") + mView.resources.getResourceName(R.id.view_warning_header)
                    )
                } ?: throw NullPointerException(
                    StringDecoder.decode("") + mView.resources.getResourceName(R.id.tv_title)
                )
            } ?: throw NullPointerException(
                StringDecoder.decode("") + mView.resources.getResourceName(R.id.tv_content)
            )
        } ?: throw NullPointerException(
            StringDecoder.decode("") + mView.resources.getResourceName(R.id.tv_confirm)
        )



        // Only reached with a non-null binding, because any missing view threw above.
        binding?.apply {
            //标题
            tvTitle.text =
                "${ThemeHelper.getWarningTitle(warningBean.code)}${
                    ThemeHelper.getWarningLevel(
                        warningBean.code
                    )
                }${StringDecoder.decode("")}"

            //详情
            tvContent.text = warningBean.description

            //头部
            viewWarningHeader.apply {
                // The level text comes from the same code as the title; a null or empty level
                // falls back to the blue header.
                val level = ThemeHelper.getWarningLevel(warningBean.code)
                val backgroundId = if (TextUtils.isEmpty(level)) {
                    if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("code to eat roast chicken")
                    }
                    R.drawable.waring_blue
                } else {
                    // Five decoded labels are checked in the order white, blue, yellow, orange,
                    // red, and the first equal one wins; an unmatched level yields 0, which leaves
                    // the header with no background.
                    val levelBackgroundId = when (level) {
                        StringDecoder.decode("") -> R.drawable.waring_white
                        StringDecoder.decode("") -> R.drawable.waring_blue
                        StringDecoder.decode("") -> R.drawable.waring_yellow
                        StringDecoder.decode("") -> R.drawable.waring_orange
                        StringDecoder.decode("") -> R.drawable.waring_red
                        else -> 0
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("i am a java")
                    }
                    levelBackgroundId
                }
                this.setBackgroundResource(backgroundId)
            }


            // The confirm button's bound action dismisses the dialog.
            tvConfirm.bindClick { dismiss() }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }


}
