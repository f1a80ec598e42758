// Stand-in for blankj utilcode: JSON through one Gson.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
