/*
 * Runs as a Runnable that requests permissions through the PermissionManager singleton with the
 * default config, then calls the callback's onAuthorized. Any throwable escaping the outer block
 * goes to ErrorReporter and skips the callback.
 */
package com.zx.permission;

import com.zx.sdk.api.PermissionCallback;

import unnamed.StringResolver;

public class PermissionRequestTask implements Runnable {
    public final PermissionCallback callback;

    public PermissionRequestTask(PermissionManager permissionManager, PermissionCallback permissionCallback) {
        callback = permissionCallback;
    }

    @Override
    public void run() {
        try {
            ((SdkConfig.Holder) null).holder.holder.setStatus(1);
            Logger.info(StringResolver.resolve(""));
            try {
                PermissionManager.getInstance().requestPermission(PermissionConfig.DEFAULT_CONFIG);
            } catch (Exception e) {
                // Only Exception is caught here, so onAuthorized still runs after a failed
                // request, while Errors reach the outer handler.
                Logger.error(e.getMessage());
            }
            this.callback.onAuthorized();
        } catch (Throwable th) {
            ErrorReporter.report(th, ThrowableWrapper.wrap(StringResolver.resolve("")));
        }
    }
}
