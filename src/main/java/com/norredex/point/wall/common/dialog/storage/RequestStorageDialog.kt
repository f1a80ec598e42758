package com.norredex.point.wall.common.dialog.storage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norredex.point.wall.common.R
import kotlin.jvm.internal.Ref
import unnamed.Iterators
import unnamed.RequestStorageClickListener
import unnamed.StorageHelper

/**
 * Asks the user to let the app manage the storage before a scan. "Agree" (RequestStorageClickListener)
 * opens the system request; "Cancel" closes the dialog and tells [listener] onCancel. When the user comes
 * back from the system page, the dialog closes and tells the listener whether access was granted.
 */
class RequestStorageDialog(@JvmField val listener: StorageHelper.StorageListener) : DialogFragment() {

    /** The user pressed Agree (so a return to the screen means the system page was seen). */
    @JvmField
    var hasAgreed = false

    /** Closes the dialog and reports the access the app has now: onGrant when held, else onCancel. */
    @JvmField
    val cancelCallback = object : CancelCallback {
        override fun onCancel() {
            dismissAllowingStateLoss()
            if (Iterators.hasStorageAccess(requireActivity())) listener.onGrant() else listener.onCancel()
        }
    }

    interface CancelCallback {
        fun onCancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.common_dialog_request_storage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        val source = Ref.ObjectRef<String>()
        source.element = arguments?.getInt("from", 0)?.toString() ?: ""
        val style = Ref.ObjectRef<String>()
        style.element = if (arguments?.getBoolean("is_file_access", false) == true) "file_access" else "read_write"
        view.findViewById<TextView>(R.id.storage_agree).setOnClickListener(RequestStorageClickListener(source, style, this))
        view.findViewById<TextView>(R.id.storage_cancel).setOnClickListener {
            Iterators.trackDialogClick(source.element, style.element, "取消")
            dismissAllowingStateLoss()
            listener.onCancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // back from the system page that the Agree button opened
        if (hasAgreed) {
            cancelCallback.onCancel()
        }
    }
}
