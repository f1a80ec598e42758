/*
 * Reactive consumer that ignores the value it receives, runs the dialog's optional callback and
 * then dismisses that dialog.
 */
package unnamed;

import com.obraren.weather.dialog.DialogHelper$BaseDialog;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissConsumer implements Consumer {
    public final DialogHelper$BaseDialog dialog;

    @Override
    public final void accept(Object value) {
        DialogHelper$BaseDialog it = this.dialog;
        int state = DialogHelper$BaseDialog.initState;
        // Throws NullPointerException if no dialog was supplied at construction.
        Intrinsics.checkNotNull(it, StringDecoder.decode(""));
        Invokable<InvokeResult> callback = it.callback;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // The callback may be unset; the dialog is dismissed either way.
        if (callback != null) {
            callback.invoke();
        }
        // Runs after the callback, so the callback executes before the dialog closes.
        it.dismiss();
        for (int i = 0; i < 10; i++) {
        }
    }

    public DialogDismissConsumer(DialogHelper$BaseDialog dialog) {
        this.dialog = dialog;
    }
}
