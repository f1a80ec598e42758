package com.torteren.cleaner.assistant.cleaner_home;

import static com.torteren.cleaner.assistant.cleaner_home.CleanerTestSupport.denyAllFilesAccess;
import static com.torteren.cleaner.assistant.cleaner_home.CleanerTestSupport.file;
import static com.torteren.cleaner.assistant.cleaner_home.CleanerTestSupport.grantAllFilesAccess;
import static com.torteren.cleaner.assistant.cleaner_home.CleanerTestSupport.route;
import static com.torteren.cleaner.assistant.cleaner_home.CleanerTestSupport.storageMounted;
import static com.torteren.cleaner.assistant.cleaner_home.CleanerTestSupport.text;
import static com.torteren.cleaner.assistant.cleaner_home.CleanerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.deserte.deem.AppRunner;
import com.torteren.cleaner.assistant.cleaner_home.activity.JunkCleanActivity;
import com.torteren.cleaner.assistant.cleaner_home.activity.JunkScanActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JunkScanTest {

    private File appCache;
    private File keep;

    private Activity scan() throws Exception {
        storageMounted();
        grantAllFilesAccess();
        appCache = file("Android/data/com.example.game/cache/frames.tmp", 2048).getParentFile();
        keep = file("Download/keep.txt", 100);
        Activity scan = new AppRunner().launch(route("/junk/scanActivity", "from", "test"));
        waitFor(() -> text(scan, R.id.junk_status).startsWith("发现垃圾"));
        return scan;
    }

    /** The scan walks the storage and finds the app cache; the clean deletes it, keeps the rest and shows what was freed. */
    @Test
    public void scanFindsAppCacheAndCleanDeletesIt() throws Exception {
        Activity scan = scan();
        assertEquals("发现垃圾 2.0 KB", text(scan, R.id.junk_status));
        List<String> texts = AppRunner.texts(scan);
        assertTrue(texts.toString(), texts.contains("应用缓存"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("com.example.game/cache")));
        assertEquals("清理 2.0 KB", text(scan, R.id.junk_clean_btn));

        scan.findViewById(R.id.junk_clean_btn).performClick();
        Intent next = shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals(JunkCleanActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isReal", false));
        assertTrue(scan.isFinishing());

        Activity clean = new AppRunner().launch(next);
        waitFor(() -> text(clean, R.id.clean_status).startsWith("已清理"));
        assertEquals("已清理 2.0 KB", text(clean, R.id.clean_status));
        assertFalse(appCache.exists());
        assertTrue(keep.exists());
    }

    /** Unticking the only group leaves nothing to clean: the button only says so and nothing is deleted. */
    @Test
    public void untickedGroupIsNotCleaned() throws Exception {
        Activity scan = scan();
        RecyclerView list = scan.findViewById(R.id.junk_list);
        ViewGroup groupRow = (ViewGroup) list.getChildAt(0);
        View check = groupRow.findViewById(R.id.junk_check);
        check.performClick();
        assertEquals("清理 0.0 B", text(scan, R.id.junk_clean_btn));

        scan.findViewById(R.id.junk_clean_btn).performClick();
        assertEquals("没有选中可清理的垃圾", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(AppRunner.app()).getNextStartedActivity());
        assertTrue(appCache.exists());
    }

    /** Without storage access the scan asks first; cancelling the request closes the scan. */
    @Test
    public void scanAsksForStorageAndCancelCloses() throws Exception {
        storageMounted();
        denyAllFilesAccess();
        Activity scan = new AppRunner().launch(route("/junk/scanActivity", "from", "test"));
        AppRunner.idle(100);
        androidx.fragment.app.Fragment dialog =
                ((FragmentActivity) scan).getSupportFragmentManager().findFragmentByTag("request_storage_dialog");
        assertNotNull(dialog);
        assertEquals("正在扫描…", text(scan, R.id.junk_status));
        dialog.getView().findViewById(R.id.storage_cancel).performClick();
        assertTrue(scan.isFinishing());
    }

    /** Agree opens the system's all-files page; back on the screen with access given, the scan runs. */
    @Test
    public void agreeAsksTheSystemThenScans() throws Exception {
        storageMounted();
        denyAllFilesAccess();
        file("Android/data/com.example.game/cache/frames.tmp", 2048);
        ActivityController<JunkScanActivity> controller =
                Robolectric.buildActivity(JunkScanActivity.class, route("/junk/scanActivity", "from", "test")).setup();
        JunkScanActivity scan = controller.get();
        AppRunner.idle(100);
        androidx.fragment.app.Fragment dialog = scan.getSupportFragmentManager().findFragmentByTag("request_storage_dialog");
        dialog.getView().findViewById(R.id.storage_agree).performClick();
        Intent settings = shadowOf(scan).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());

        grantAllFilesAccess();
        controller.pause().resume();
        waitFor(() -> text(scan, R.id.junk_status).startsWith("发现垃圾"));
        assertEquals("发现垃圾 2.0 KB", text(scan, R.id.junk_status));
    }
}
