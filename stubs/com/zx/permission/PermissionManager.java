// Stand-in for the zx permission SDK's manager: no SDK and no device here, so a request asks for nothing and only logs it.
package com.zx.permission;

public final class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void requestPermission(PermissionConfig config) {
        Logger.info("permission request not sent: no permission SDK in this build");
    }
}
