package com.obraren.location.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog that asks for the location (the first commit has only its click listener, LocationDialogClickListener).
 * Nothing in the tree shows it; it holds the members that listener uses.
 */
public class AskLocationProgress2Dialog extends Dialog {

    /** Told when the user agrees to open the location setting. */
    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmListener confirmListener;

    public AskLocationProgress2Dialog(Context context) {
        super(context);
    }

    public AskLocationProgress2Dialog(Context context, ConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }
}
