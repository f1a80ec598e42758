// Stand-in for blankj utilcode: shows a system Toast with the (formatted) text, on the main looper.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(String format, Object... args) {
        show(format(format, args), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(String format, Object... args) {
        show(format(format, args), Toast.LENGTH_LONG);
    }

    private static CharSequence format(String format, Object... args) {
        if (format == null) return "null";
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    private static void show(final CharSequence text, final int duration) {
        // Each call makes a new Toast, where blankj's ToastUtils first cancels the toast it showed
        // before.
        Runnable show = () -> Toast.makeText(Utils.getApp(), text == null ? "null" : text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
