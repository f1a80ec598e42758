package unnamed;

import java.util.List;

/** Hears the end of a runtime-permission request: whether all were granted, and which were denied and granted. */
public interface StorageCallback {
    void fileList(boolean granted, List deniedForever, List grantedPermissions);
}
