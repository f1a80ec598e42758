// Stand-in for the xm ark SDK's scene helper: random sequence ids for ad requests.
package com.xm.ark.base.utils;

import java.util.Random;

public final class SceneUtil {
    private static final Random RANDOM = new Random();

    private SceneUtil() {
    }

    public static int newRandomIdInt() {
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }
}
