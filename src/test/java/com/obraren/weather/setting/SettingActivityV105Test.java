/*
 * Drives the settings screen launched the way the system starts it: the text size chosen in its
 * dialog, the push switch sent to the server, cache clearing behind a confirmation, the account
 * row and both back buttons. The push tests register a server answer before opening the screen,
 * then poll until a toast shows that the round trip has finished. The stored preference and the
 * row's text are checked together, so the switch only changes when the server accepts.
 */
package com.obraren.weather.setting;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.deserte.deem.AppRunner;
import com.deserte.deem.ServedData;
import com.obraren.weather.R;
import com.obraren.weather.dialog.DelTipsDialog;
import com.obraren.weather.dialog.SelectTextSizeDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import unnamed.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen as the system starts it: text size, weather push, cache and account rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityV105Test {
    @Rule
    public ServedData data = new ServedData();

    /**
     * Registers the push setting's reply. It must be called before the screen is opened and the
     * switch is clicked.
     */
    private void answer(String json) throws Exception {
        // the path of the push setting is hidden: the server answers it with <folder>/.json
        data.answer("", json);
    }

    private static SettingActivityV105 open() {
        return (SettingActivityV105) new AppRunner().launch(
                new Intent(AppRunner.app(), SettingActivityV105.class));
    }

    private static String text(SettingActivityV105 activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void textSizeChosenInTheDialogIsKeptAndShown() {
        SettingActivityV105 activity = open();
        // Before any choice the row shows the standard size.
        assertEquals("\u6807\u51c6", text(activity, R.id.setting_text_size_value)); // 标准
        activity.findViewById(R.id.setting_text_size).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SelectTextSizeDialog);
        // Choosing large alone changes nothing. The confirm button stores the size, closes the
        // dialog and updates the row.
        dialog.findViewById(R.id.text_size_large).performClick();
        dialog.findViewById(R.id.text_size_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(SelectTextSizeDialog.SIZE_LARGE, SelectTextSizeDialog.getTextSize());
        assertEquals("\u5927", text(activity, R.id.setting_text_size_value)); // 大
    }

    @Test
    public void pushSwitchIsSentToTheServerAndTheAnswerRefreshesTheRow() throws Exception {
        // The server accepts, and keyTwo false is the new push state.
        answer("{\"code\":200,\"msg\":\"\",\"data\":{\"isSuccess\":true,\"keyOne\":\"push\",\"keyTwo\":false}}");
        SettingActivityV105 activity = open();
        // Push starts switched on.
        assertEquals("\u5df2\u5f00\u542f", text(activity, R.id.setting_push_value)); // 已开启
        activity.findViewById(R.id.setting_push).performClick();
        // Waits up to 50 rounds for a toast, which appears once the server's answer has been
        // handled.
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            AppRunner.idle(100);
            Thread.sleep(30);
        }
        // Passing true as the default means false can only come from a stored value.
        assertFalse(PreferenceStore.getBoolean(SettingFragment.KEY_PUSH, true));
        assertEquals("\u5df2\u5173\u95ed", text(activity, R.id.setting_push_value)); // 已关闭
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.app_name)));
    }

    @Test
    public void pushSwitchFailureShowsTheServersMessage() throws Exception {
        // The server refuses with code 500 and the message "busy".
        answer("{\"code\":500,\"msg\":\"busy\",\"data\":null}");
        SettingActivityV105 activity = open();
        activity.findViewById(R.id.setting_push).performClick();
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            AppRunner.idle(100);
            Thread.sleep(30);
        }
        assertEquals("busy", ShadowToast.getTextOfLatestToast());
        // the server refused: the push stays on
        assertTrue(PreferenceStore.getBoolean(SettingFragment.KEY_PUSH, true));
        assertEquals("\u5df2\u5f00\u542f", text(activity, R.id.setting_push_value)); // 已开启
    }

    @Test
    public void clearCacheAsksFirstThenEmptiesTheCacheFolder() throws Exception {
        SettingActivityV105 activity = open();
        // Writes 4096 zero bytes into the cache folder so there is something to clear.
        File junk = new File(activity.getCacheDir(), "junk.bin");
        Files.write(junk.toPath(), new byte[4096]);
        activity.findViewById(R.id.setting_clear_cache).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DelTipsDialog);
        // Cancelling closes the dialog and keeps the file.
        dialog.findViewById(R.id.del_tips_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(junk.exists());

        activity.findViewById(R.id.setting_clear_cache).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.del_tips_confirm).performClick();
        assertFalse(junk.exists());
        // After clearing, the row shows an empty cache.
        assertEquals("0.0KB", text(activity, R.id.setting_clear_cache_value));
    }

    @Test
    public void accountRowOpensTheAccountScreenWhichSaysNotLoggedIn() {
        SettingActivityV105 activity = open();
        activity.findViewById(R.id.setting_account).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountLogoutActivity.class.getName(), next.getComponent().getClassName());
        // Launches the captured intent to check the account screen itself: it shows the
        // not-logged-in state and disables logout.
        AccountLogoutActivity account = (AccountLogoutActivity) new AppRunner().launch(next);
        assertEquals("\u672a\u767b\u5f55", ((TextView) account.findViewById(R.id.logout_state)).getText().toString());
        assertFalse(account.findViewById(R.id.logout_button).isEnabled());
    }

    @Test
    public void backButtonsCloseTheScreen() {
        SettingActivityV105 activity = open();
        activity.findViewById(R.id.setting_exit).performClick();
        assertTrue(activity.isFinishing());
        // A second screen is opened because the first one is already finishing.
        SettingActivityV105 again = open();
        again.findViewById(R.id.setting_activity_back).performClick();
        assertTrue(again.isFinishing());
    }
}
