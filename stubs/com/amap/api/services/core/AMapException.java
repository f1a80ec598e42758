// Stand-in for the AMap search SDK: a search error with its code.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1802;

    private final int errorCode;

    public AMapException(String message) {
        this(message, CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
    }

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
