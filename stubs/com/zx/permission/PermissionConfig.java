// Stand-in for the zx permission SDK: which permissions a request asks for (the SDK's default set).
package com.zx.permission;

public final class PermissionConfig {
    public static final PermissionConfig DEFAULT_CONFIG = new PermissionConfig();

    private PermissionConfig() {
    }
}
