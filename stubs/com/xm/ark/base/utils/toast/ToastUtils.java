// Stand-in for the xm ark SDK's toast helper: one toast at a time, shown on the main looper.
package com.xm.ark.base.utils.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Toast current;

    private ToastUtils() {
    }

    public static void showSingleToast(Context context, String text) {
        if (context == null || text == null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (current != null) {
                current.cancel();
            }
            current = Toast.makeText(app, text, Toast.LENGTH_SHORT);
            current.show();
        });
    }
}
