// Stand-in for the xm ark SDK's log switch: SDK debug logging is off unless the setting ark.log=true.
package com.xm.ark.base.utils.log;

public final class LogUtils {
    private LogUtils() {
    }

    public static boolean isLogEnable() {
        return Boolean.getBoolean("ark.log");
    }
}
