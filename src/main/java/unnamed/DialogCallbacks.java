package unnamed;

/** A presenter of a dialog that stands before a screen. */
public interface DialogCallbacks {

    void showDialog(DialogInfo info);

    void destroy();

    /** The screen that goes on once the dialog is done (MainActivityHolder holds the main screen). */
    interface LocationConfirmCallback extends DialogInfo {
    }
}
