/*
 * Forwards a storage-permission result to the dialog's listener, calling onGrant when granted and
 * onCancel otherwise; both permission lists are ignored.
 */
package unnamed;

import com.norredex.point.wall.common.dialog.storage.RequestStorageDialog;

import java.util.List;

final public class StorageRequestCallback
        implements StorageCallback {
    public final RequestStorageDialog dialog;

    @Override
    public final void fileList(boolean granted, List deniedForever, List grantedPermissions) {
        if (granted) {
            dialog.listener.onGrant();
        } else {
            dialog.listener.onCancel();
        }
    }

    public StorageRequestCallback(RequestStorageDialog dialog) {
        this.dialog = dialog;
    }
}
