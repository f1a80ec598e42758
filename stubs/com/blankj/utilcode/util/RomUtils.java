// Stand-in for blankj utilcode: tells the phone maker's ROM from Build.BRAND / Build.MANUFACTURER.
package com.blankj.utilcode.util;

import android.os.Build;

public final class RomUtils {
    private static final String[][] ROMS = {
            {"huawei"}, {"vivo"}, {"xiaomi"}, {"oppo"}, {"leeco", "letv"}, {"360", "qiku"}, {"zte"},
            {"oneplus"}, {"nubia"}, {"coolpad", "yulong"}, {"lg", "lge"}, {"google"}, {"samsung"},
            {"meizu"}, {"lenovo"}, {"smartisan", "deltainno"}, {"htc"}, {"sony"}, {"gionee", "amigo"},
            {"motorola"}
    };

    private RomUtils() {
    }

    public static boolean isHuawei() {
        return is("huawei");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    public static boolean isXiaomi() {
        return is("xiaomi");
    }

    public static boolean isOppo() {
        return is("oppo");
    }

    public static boolean is360() {
        return is("360");
    }

    public static boolean isOneplus() {
        return is("oneplus");
    }

    public static boolean isMeizu() {
        return is("meizu");
    }

    public static boolean isSmartisan() {
        return is("smartisan");
    }

    private static boolean is(String name) {
        return name.equals(getRomInfo().getName());
    }

    /** The ROM whose names hold the brand or maker; else one named after the maker. */
    public static RomInfo getRomInfo() {
        String brand = String.valueOf(Build.BRAND).toLowerCase();
        String manufacturer = String.valueOf(Build.MANUFACTURER).toLowerCase();
        for (String[] rom : ROMS) {
            for (String name : rom) {
                if (brand.contains(name) || manufacturer.contains(name)) {
                    // Only the name is filled in, whereas blankj's RomInfo also carries the ROM
                    // version it reads from system properties.
                    return new RomInfo(rom[0]);
                }
            }
        }
        return new RomInfo(manufacturer);
    }

    public static class RomInfo {
        private final String name;

        RomInfo(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
