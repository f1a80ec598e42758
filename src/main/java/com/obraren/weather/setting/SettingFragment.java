/*
 * Shows the settings rows and keeps their values in step with stored state. initViews binds the
 * views once, wires each row to a dialog, a screen or the push switch, and fills the values
 * through refreshList. The dialogs call refreshList back when they finish. switchPush sends the
 * opposite of the stored push choice to the server and stores it only when the server answers with
 * success, then hands the answer on to SettingResponseCallback.
 */
package com.obraren.weather.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.dialog.DelTipsDialog;
import com.obraren.weather.dialog.SelectTextSizeDialog;

import unnamed.NetRequest;
import unnamed.PreferenceStore;
import unnamed.ResponseData;
import unnamed.SettingClickListener;
import unnamed.SettingResponseCallback;
import unnamed.StringResolver;

/**
 * The settings list: text size, the weather push (the server is told the choice), clearing the cache, and the
 * account; each row shows its value.
 */
public class SettingFragment extends LayoutBaseFragment {
    public static boolean staticFlag;
    /** Whether the weather push is on (the user's choice, sent to the server). */
    public static final String KEY_PUSH = "setting_weather_push";

    private TextView textSizeValue;
    private TextView pushValue;
    private TextView cacheValue;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initViews() {
        // Once the views are bound, a repeated call returns early, so listeners are not attached
        // twice.
        if (textSizeValue != null) {
            return;
        }
        textSizeValue = rootView.findViewById(R.id.setting_text_size_value);
        pushValue = rootView.findViewById(R.id.setting_push_value);
        cacheValue = rootView.findViewById(R.id.setting_clear_cache_value);
        rootView.findViewById(R.id.setting_exit).setOnClickListener(new SettingClickListener(this));
        // Both dialogs get refreshList as their callback, so the text size and cache rows update
        // after the dialog acts.
        rootView.findViewById(R.id.setting_text_size).setOnClickListener(v ->
                new SelectTextSizeDialog(getActivity(), this::refreshList).show());
        rootView.findViewById(R.id.setting_push).setOnClickListener(v -> switchPush());
        rootView.findViewById(R.id.setting_clear_cache).setOnClickListener(v ->
                new DelTipsDialog(getActivity(), this::refreshList).show());
        rootView.findViewById(R.id.setting_account).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), AccountLogoutActivity.class)));
        refreshList();
    }

    /** Asks the server to turn the weather push over; the choice is kept once the server takes it, and the answer
     * refreshes the list. */
    public void switchPush() {
        // The stored choice defaults to true, so when nothing has been stored yet the first tap
        // asks the server to turn the push off.
        boolean on = !PreferenceStore.getBoolean(KEY_PUSH, true);
        showLoadingDialog();
        SettingResponseCallback answer = new SettingResponseCallback(this);
        NetRequest.build(NetRequest.url(StringResolver.resolve("")))
                .param(StringResolver.resolve(""), on)
                .execute(new IResponse<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // The preference changes only when the server answers with success; a
                        // failure or an unsuccessful answer leaves the stored choice unchanged.
                        if (data != null && data.isSuccess()) {
                            PreferenceStore.putBoolean(KEY_PUSH, on);
                        }
                        // Both outcomes go on to the same SettingResponseCallback, whether or not
                        // the choice was stored.
                        answer.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        answer.onFailure(code, msg);
                    }
                });
    }

    /** Shows the rows' values. */
    public void refreshList() {
        // A dialog callback can arrive before initViews has bound the views; this guard makes that
        // call do nothing.
        if (textSizeValue == null) {
            return;
        }
        textSizeValue.setText(SelectTextSizeDialog.labelOf(SelectTextSizeDialog.getTextSize()));
        pushValue.setText(PreferenceStore.getBoolean(KEY_PUSH, true) ? R.string.setting_on : R.string.setting_off);
        // The cache size is measured on every refresh by DelTipsDialog.sizeOf over the app's cache
        // directory.
        long bytes = DelTipsDialog.sizeOf(requireContext().getCacheDir());
        // Always shown in KB with one decimal, and Locale.ROOT keeps a dot as the separator on any
        // device: 1536 bytes gives "1.5KB" and 5 MB gives "5120.0KB".
        cacheValue.setText(String.format(java.util.Locale.ROOT, "%.1fKB", bytes / 1024f));
    }

    public Activity getActivity_2() {
        return getActivity();
    }
}
