package com.obraren.weather.dialog;

import android.app.Dialog;
import android.content.Context;

import unnamed.Invokable;
import unnamed.InvokeResult;

/**
 * The weather pages' base dialog (DialogHelper.BaseDialog in the app, named here as its compiled name
 * DialogHelper$BaseDialog because its callers import it so): a Dialog with a callback run before it closes
 * (see unnamed.DialogDismissConsumer).
 */
public class DialogHelper$BaseDialog extends Dialog {
    public static int initState;

    public Invokable<InvokeResult> callback;

    public DialogHelper$BaseDialog(Context context) {
        super(context);
    }
}
