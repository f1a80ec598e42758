package com.obraren.floatview.viewmodel;

import unnamed.PreferenceStore;

/** The float window screen's state: how often the battery-optimisation prompt has been shown (kept across starts). */
public final class FloatViewModel {

    public static final String KEY_PERMISSION_DIALOG_COUNT = "float_permission_dialog_count";

    public int getPermissionDialogShowCount() {
        return PreferenceStore.getIntOrDefault(KEY_PERMISSION_DIALOG_COUNT, 0);
    }

    public void setPermissionDialogShowCount(int count) {
        PreferenceStore.putInt(KEY_PERMISSION_DIALOG_COUNT, count);
    }
}
