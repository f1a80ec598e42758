// Stand-in for the zx permission SDK: the context of a reported error (its message).
package com.zx.permission;

public final class ThrowableWrapper extends RuntimeException {
    private ThrowableWrapper(String message) {
        super(message);
    }

    public static ThrowableWrapper wrap(String message) {
        return new ThrowableWrapper(message);
    }
}
