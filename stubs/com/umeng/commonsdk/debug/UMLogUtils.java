// Stand-in for Umeng analytics: makeUrl builds the text of the Umeng help-page link for a doc id (no request is made).
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    private UMLogUtils() {
    }

    public static String makeUrl(String key) {
        return "https://developer.umeng.com/docs/66632/detail/" + key + "?um_channel=sdk";
    }
}
