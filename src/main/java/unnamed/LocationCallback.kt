package unnamed

import com.obraren.location.dialog.AskLocationProgress2Dialog

/** AdLoader2's location dialog: once the user agrees, posts the location event as a granted permission would. */
class LocationCallback : AskLocationProgress2Dialog.ConfirmListener {
    override fun onConfirm() {
        AdReporter.report(StringDecoder.decode(""), "")
    }
}
