// Stand-in for the zx SDK: callback told when the SDK's permission step is over.
package com.zx.sdk.api;

public interface PermissionCallback {
    void onAuthorized();
}
