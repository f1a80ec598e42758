/*
 * Shows a confirmation dialog before a file delete and reports the user's choice through a
 * listener. Callers go through newInstance, which hands off to DeleteDialogFactory.showDialog.
 * That method builds the dialog, stores the source string in its argument Bundle under "source"
 * and shows it with the tag "delete_dialog". In initViews the source is read back, the title,
 * description and both buttons get their text, and clicks are wired up. The Delete button calls
 * onDelete on whatever DialogHolder sits in deleteListener at click time, then dismisses the
 * dialog, so the listener can be set after the dialog is already showing.
 */
package com.galbelix.base_filemanager.dialog

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.galbelix.base_filemanager.R
import com.norredex.point.wall.common.R as CommonR
import com.norredex.point.wall.common.base.BaseFragmentDialog
import com.norredex.point.wall.common.databinding.CommonDialogBackInterceptBinding
import org.json.JSONException
import org.json.JSONObject
import unnamed.DeleteCancelClickListener
import unnamed.DimenUtils
import kotlin.reflect.KClass

class DeleteDialog : BaseFragmentDialog<CommonDialogBackInterceptBinding>() {

    /**
     * Another name for deleteListener: reading or writing holder reads or writes the same field,
     * so either name can be used.
     */
    var holder: DialogHolder?
        get() = deleteListener
        set(value) {
            deleteListener = value
        }

    /** Hears the Delete button. */
    @JvmField
    var deleteListener: DialogHolder? = null

    /**
     * Empty until initViews copies it from the arguments, and stays empty if the dialog was
     * created without a "source" argument.
     */
    @JvmField
    var source: String = ""

    companion object {
        @JvmField
        val flag: Int = 0

        @JvmStatic
        fun newInstance(manager: FragmentManager, source: String): DeleteDialog {
            val dialog = DeleteDialogFactory.showDialog(manager, source)

            Math.floorDiv(12, 10).apply {
                if (this < 0)
                    println("no, I am going to eat launch")
            }

            return dialog
        }
    }

    class DeleteDialogFactory {
        companion object {
            @JvmStatic
            fun showDialog(
                manager: FragmentManager,
                source: String
            ): DeleteDialog {

                val dialog = DeleteDialog()
                val args = Bundle()
                // This key must match the one initViews reads. Fragment arguments are restored
                // when the fragment is recreated, which plain fields such as source are not.
                args.putString("source", source)
                dialog.setArguments(args)
                dialog.show(manager, "delete_dialog")

                Math.floorDiv(12, 10).apply {
                    if (this < 0)
                        println("no, I am going to eat launch")
                }

                return dialog
            }
        }
    }

    /**
     * Callback for the Delete button. Callers subclass it and assign the instance to
     * deleteListener or holder; the Cancel button does not go through it.
     */
    abstract class DialogHolder {
        /** The user confirmed: delete. */
        abstract fun onDelete()
    }

    /**
     * Inflates with attachToRoot false, so the binding's root comes back unattached and the
     * container only supplies layout parameters.
     */
    override fun inflateBinding(
        inflate: LayoutInflater,
        container: ViewGroup?
    ): CommonDialogBackInterceptBinding {
        val binding = CommonDialogBackInterceptBinding.inflate(
            inflate,
            container,
            false
        )
        System.currentTimeMillis().apply{
            val sysApiInt = Build.VERSION.SDK_INT
            if (sysApiInt > this) {
                println("i am a java")
            }
        }

        Build.BRAND.apply{
            if (this == "noah"){
                System.currentTimeMillis().apply{
                    val sysApiInt = Build.VERSION.SDK_INT
                    if (sysApiInt > this) {
                        println("code to eat roast chicken")
                    }
                }
            }
        }
        return binding
    }

    /**
     * The margin is the pixel size of base_dp_16. Because type is fixed to Int, the first branch
     * runs and DimenUtils.getDimensionPixelSize supplies the value, which toInt passes through
     * unchanged.
     */
    override fun getDialogMargin(): Int {
        val res = CommonR.dimen.base_dp_16
        val context = requireContext()
        // Resolves the dimension as the requested numeric type
        val type: KClass<*> = Int::class
        val number: Number = if (type == Int::class) {
            DimenUtils.getDimensionPixelSize(context, res)
        } else {
            if (type != Float::class) {
                val e = IllegalStateException("\u4e0d\u652f\u6301\u7684\u7c7b\u578b")
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
                throw e
            }
            DimenUtils.getDimension(context, res) as Int
        }
        val margin = number.toInt()

        67108864L.apply {
            if (this > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

        return margin
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // 获取来源参数
        val arguments = arguments
        // The getString default covers a missing key and the elvis covers a null Bundle, so source
        // is never null; both cases give an empty string.
        source = arguments?.getString("source", "") ?: ""
        JSONObject().apply {
            try {
                put("source", source)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // 标题
        binding.title.apply {
            val titleText = getString(R.string.file_delete_reminder)
            text = titleText

            67108864L.apply {
                if (this > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }

        }

        // 描述
        binding.desc.apply {
            val descText = getString(R.string.file_delete_remind_desc)
            text = descText
        }

        // 取消按钮
        binding.cancelButton.apply {
            val cancelText = getString(R.string.file_cancel)
            // Color strings use the #AARRGGBB form, and Color.parseColor throws
            // IllegalArgumentException on a malformed string.
            val cancelColor = Color.parseColor("#330A1733")

            text = cancelText
            setTextColor(cancelColor)
        }

        // 删除按钮
        binding.deleteButton.apply {
            val deleteText = getString(R.string.file_delete)
            val deleteColor = Color.parseColor("#FF476CFF")

            text = deleteText
            setTextColor(deleteColor)

            67108864L.apply {
                if (this > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }
        }

        // 取消按钮点击监听
        binding.cancelButton.setOnClickListener(DeleteCancelClickListener(this))

        // 删除按钮点击监听
        binding.deleteButton.setOnClickListener {
            // The listener runs before dismiss, while the dialog is still attached. If no listener
            // was set, the button only closes the dialog.
            deleteListener?.onDelete()
            dismiss()
        }
    }

    /**
     * Nothing to load here; all setup happens in initViews.
     */
    override fun initData() {

    }
}
