/*
 * Reports the location permission as "granted" when either fine or coarse location is held, else
 * "denied". Coarse location alone is enough to count as granted.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** The state of the location permission: {@link #GRANTED} or {@link #DENIED}. */
public final class PermissionChecker {
    public static final String GRANTED = "granted";
    public static final String DENIED = "denied";

    private PermissionChecker() {
    }

    public static String check(Context context) {
        boolean fine = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        return fine || coarse ? GRANTED : DENIED;
    }
}
