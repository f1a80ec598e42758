/*
 * Shows the leave dialog with its source kept in the arguments and its callback in a field. The
 * delete button counts a confirm, calls onConfirm, then dismisses.
 */
package com.norredex.point.wall.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.norredex.point.wall.common.databinding.CommonDialogBackInterceptBinding;

import unnamed.BackInterceptClickListener;

/**
 * "Leave?" dialog shown when the user backs out of a page (layout common_dialog_back_intercept):
 * Cancel tells the callback and closes it (BackInterceptClickListener), the other button confirms.
 */
public class BackInterceptDialog extends DialogFragment {
    public static final String KEY_SOURCE = "source";
    /**
     * Counts confirms across all instances; it is static and is never reset here.
     */
    public static int dismissIndex;

    public DialogCallback callback;

    public interface DialogCallback {
        void onCancel();

        void onConfirm();
    }

    /**
     * Only source survives in the arguments. The callback is a plain field, so a dialog that the
     * fragment manager recreates has none, and confirm then only dismisses.
     */
    public static BackInterceptDialog newInstance(String source, DialogCallback callback) {
        BackInterceptDialog dialog = new BackInterceptDialog();
        Bundle args = new Bundle();
        args.putString(KEY_SOURCE, source);
        dialog.setArguments(args);
        dialog.callback = callback;
        return dialog;
    }

    public String getSource() {
        Bundle args = getArguments();
        // Gives null when the dialog was created without newInstance or has no source.
        return args == null ? null : args.getString(KEY_SOURCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonDialogBackInterceptBinding binding = CommonDialogBackInterceptBinding.inflate(inflater, container, false);
        binding.cancelButton.setOnClickListener(new BackInterceptClickListener(this));
        binding.deleteButton.setOnClickListener(v -> {
            dismissIndex++;
            if (callback != null) {
                callback.onConfirm();
            }
            // Allows dismissing after the host has saved its state, where plain dismiss would
            // throw.
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }
}
