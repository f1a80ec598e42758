// Stand-in for the xm ark SDK's protobuf helper: protobuf string fields take no null.
package com.xm.ark.base.utils;

public final class ProtobufUtils {
    private ProtobufUtils() {
    }

    public static String toNonNullString(String value) {
        return value == null ? "" : value;
    }
}
