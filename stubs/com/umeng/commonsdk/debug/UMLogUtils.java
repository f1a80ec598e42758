// Stand-in for Umeng analytics: makeUrl gives the link of a log message's doc key; without the SDK it is the key itself.
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    private UMLogUtils() {
    }

    public static String makeUrl(String key) {
        return key;
    }
}
