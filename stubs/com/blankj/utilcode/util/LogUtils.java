// Stand-in for blankj utilcode: debug log tagged with the caller's class.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(Object... contents) {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String tag = caller.getClassName().substring(caller.getClassName().lastIndexOf('.') + 1);
        StringBuilder sb = new StringBuilder();
        if (contents.length == 1) {
            sb.append(contents[0]);
        } else {
            for (int i = 0; i < contents.length; i++) {
                sb.append("args[").append(i).append("] = ").append(contents[i]).append('\n');
            }
        }
        // Unlike blankj, this is one plain Log.d call with no border or caller header, and long
        // text is not split.
        Log.d(tag, sb.toString());
    }
}
