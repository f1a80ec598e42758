/*
 * Toggles a like flag held in a shared Ref.BooleanRef each time it runs as a callback. perform
 * first passes seven resolved strings to EventTracker.track, and one of them is chosen by the
 * flag's current value. It then sets the dialog's like icon to show the new state and finally
 * inverts the flag. Because the BooleanRef comes from the creator, the flag lasts across taps and
 * the creator sees each change.
 */
package com.obraren.weather.dialog

import android.os.Build
import com.obraren.weather.R
import com.obraren.weather.databinding.DialogRainRemindBinding
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.ActionCallback
import unnamed.EventTracker
import unnamed.RainRemindDialog
import unnamed.StringResolver

/**
 * binding点赞操作
 *
 * @param isLike 是否已点赞
 * @param dialog 下雨提醒弹窗
 */
class RainRemindDialogLikeClick(
    private val isLike: Ref.BooleanRef,
    private val dialog: RainRemindDialog
) : Lambda<Any>(0), ActionCallback {

    override fun invoke(): Any {
        perform()
        val result = Unit
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return result
    }

    fun perform() {
        // The fifth argument depends on the flag before this tap, because the flag is flipped only
        // at the end.
        EventTracker.track(
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve(if (isLike.element) "" else ""),
            StringResolver.resolve(""),
            StringResolver.resolve("")
        )
        // The icon shows the state after the tap. For example, when element is true the tap
        // unlikes, sets like_disable and leaves the flag false. When it is false the tap sets
        // like_enable and leaves the flag true.
        if (isLike.element) {
            val binding: DialogRainRemindBinding? = dialog.binding
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            // If the dialog has no binding, the safe calls skip the icon, but the flag below still
            // flips.
            binding?.likeIcon?.setImageResource(R.drawable.like_disable)
        } else {
            val binding: DialogRainRemindBinding? = dialog.binding
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            binding?.likeIcon?.setImageResource(R.drawable.like_enable)
        }
        // The flip comes last so that the tracking argument and the icon choice above both read
        // the old value.
        isLike.element = !isLike.element
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
