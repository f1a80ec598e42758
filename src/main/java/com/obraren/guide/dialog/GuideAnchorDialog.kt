package com.obraren.guide.dialog

import android.app.Activity
import android.app.Dialog
import com.obraren.tools.bean.ServerShopPaidBean

/**
 * The guide's anchor dialog: asks to watch an ad to unlock a paid item. Nothing in the first commit opens it; it holds
 * what GuideAdListener uses: the "ad is loading" state and the item that the shown ad unlocks.
 */
class GuideAnchorDialog(activity: Activity) : Dialog(activity) {

    /** True while an ad is being requested for this dialog. */
    @JvmField
    var adLoading = false

    /** The item whose ad was shown (null while none was). */
    @JvmField
    var shownItem: ServerShopPaidBean.ItemInfoBean? = null

    /** Shows that the ad for [item] was shown. */
    fun markAdShown(item: ServerShopPaidBean.ItemInfoBean) {
        shownItem = item
    }

    companion object {
        /** Ends the dialog's "ad is loading" state. */
        @JvmStatic
        fun endAdLoading(dialog: GuideAnchorDialog) {
            dialog.adLoading = false
        }
    }
}
