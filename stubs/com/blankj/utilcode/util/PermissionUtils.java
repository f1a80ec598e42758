// Stand-in for blankj utilcode: checks permissions (names or groups) and reports granted/denied on the main looper; no system dialog is shown, so a permission not yet granted counts as denied.
package com.blankj.utilcode.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PermissionUtils {
    /** The groups of blankj's PermissionConstants. */
    private static final Map<String, String[]> GROUPS = new HashMap<>();

    static {
        GROUPS.put("CALENDAR", new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR});
        GROUPS.put("CAMERA", new String[]{Manifest.permission.CAMERA});
        GROUPS.put("CONTACTS", new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS});
        GROUPS.put("LOCATION", new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        GROUPS.put("MICROPHONE", new String[]{Manifest.permission.RECORD_AUDIO});
        // This group is smaller than blankj's PHONE group, which also holds permissions such as
        // the call log ones.
        GROUPS.put("PHONE", new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE});
        GROUPS.put("SMS", new String[]{Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS});
        GROUPS.put("STORAGE", new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    private final String[] permissions;
    private SimpleCallback simpleCallback;

    private PermissionUtils(String... permissions) {
        this.permissions = permissions;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    /** True when every permission (or every permission of each group) is granted. */
    public static boolean isGranted(String... permissions) {
        Context app = Utils.getApp();
        for (String permission : expand(permissions)) {
            if (app.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.simpleCallback = callback;
        return this;
    }

    /**
     * Sorts the permissions into granted and denied (one not declared in the manifest is denied) and
     * calls back on the main looper: onGranted when none is denied, else onDenied.
     */
    public void request() {
        Context app = Utils.getApp();
        List<String> declared = declaredPermissions(app);
        final List<String> denied = new ArrayList<>();
        for (String permission : expand(permissions)) {
            if (!declared.contains(permission)) {
                Log.e("PermissionUtils", "U should add the permission of " + permission + " in manifest.");
                denied.add(permission);
            } else if (app.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        final SimpleCallback callback = simpleCallback;
        if (callback == null) {
            return;
        }
        // The result is posted even when every permission is already granted, whereas blankj calls
        // back at once in that case.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (denied.isEmpty()) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        });
    }

    private static Set<String> expand(String... permissions) {
        Set<String> result = new LinkedHashSet<>();
        for (String permission : permissions) {
            String[] group = GROUPS.get(permission);
            result.addAll(group != null ? Arrays.asList(group) : Collections.singletonList(permission));
        }
        return result;
    }

    private static List<String> declaredPermissions(Context app) {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null ? Collections.emptyList() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return Collections.emptyList();
        }
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
