/*
 * Exercises the junk scan screen behind the /junk/scanActivity route. With storage mounted and
 * all-files access granted, scan() writes an app cache file and a download file, launches the
 * screen and waits until the status reports what was found. Without access, the screen first shows
 * a dialog tagged request_storage_dialog: its cancel closes the screen and its agree opens the
 * system all-files page. Pausing and resuming the ActivityController plays the return from that
 * page. The scan then runs or the screen closes, depending on the access mode set before it.
 */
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
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.deserte.deem.AppRunner;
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

    /**
     * Folder of the 2048-byte cache file, which must still exist after the clean tap.
     */
    private File appCache;
    /**
     * A 100-byte download the scan must leave in place.
     */
    private File keep;

    /**
     * The mount and the grant come before the launch, because the screen checks storage access as
     * it starts.
     */
    private Activity scan() throws Exception {
        storageMounted();
        grantAllFilesAccess();
        appCache = file("Android/data/com.example.game/cache/frames.tmp", 2048).getParentFile();
        keep = file("Download/keep.txt", 100);
        Activity scan = new AppRunner().launch(route("/junk/scanActivity", "from", "test"));
        // The status reads "正在扫描…" while scanning and starts with "发现垃圾" once done. waitFor fails
        // if that never happens within its limit.
        waitFor(() -> text(scan, R.id.junk_status).startsWith("发现垃圾"));
        return scan;
    }

    /**
     * The walk's folder names are hidden strings: the storage root already counts as a folder not to enter, so the
     * scan finds only the memory entry, the app cache stays and the clean button has nothing to clean.
     */
    @Test
    public void scanStopsAtTheStorageRootAndCleansNothing() throws Exception {
        Activity scan = scan();
        // The total is 0.0 B because the cache folder is never reached.
        assertEquals("发现垃圾 0.0 B", text(scan, R.id.junk_status));
        List<String> texts = AppRunner.texts(scan);
        assertTrue(texts.toString(), texts.contains("内存占用"));
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("com.example.game/cache")));
        // The clean button shows the same zero total.
        assertEquals("清理 0.0 B", text(scan, R.id.junk_clean_btn));

        scan.findViewById(R.id.junk_clean_btn).performClick();
        // With nothing selected, the clean tap only shows a toast and starts no screen.
        assertEquals("没有选中可清理的垃圾", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(AppRunner.app()).getNextStartedActivity());
        assertTrue(appCache.exists());
        assertTrue(keep.exists());
    }

    /** The media store's images (columns named by hidden strings, "" here) as a device's provider answers them. */
    public static class ImagesProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the external images URI gets rows, and any other query returns null.
            if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) return null;
            // A single row whose value is 4096 is enough for the images group to appear.
            MatrixCursor images = new MatrixCursor(new String[]{""});
            images.addRow(new Object[]{"4096"});
            return images;
        }

        /**
         * The provider keeps no data, so onCreate reports success and every write does nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void theMediaStoresImagesFormTheirOwnGroup() throws Exception {
        // Registered under MediaStore.AUTHORITY before scan(), so the screen's media query reaches
        // this provider.
        Robolectric.setupContentProvider(ImagesProvider.class, MediaStore.AUTHORITY);
        Activity scan = scan();
        List<String> texts = AppRunner.texts(scan);
        assertTrue(texts.toString(), texts.contains("图片"));
    }

    /** Without storage access the scan asks first; cancelling the request closes the scan. */
    @Test
    public void scanAsksForStorageAndCancelCloses() throws Exception {
        storageMounted();
        denyAllFilesAccess();
        Activity scan = new AppRunner().launch(route("/junk/scanActivity", "from", "test"));
        // Gives the dialog fragment time to be added before it is looked up by tag.
        AppRunner.idle(100);
        androidx.fragment.app.Fragment dialog =
                ((FragmentActivity) scan).getSupportFragmentManager().findFragmentByTag("request_storage_dialog");
        assertNotNull(dialog);
        // The status keeps its scanning text while the dialog waits.
        assertEquals("正在扫描…", text(scan, R.id.junk_status));
        dialog.getView().findViewById(R.id.storage_cancel).performClick();
        assertTrue(scan.isFinishing());
    }

    /** Agree opens the system's all-files page; back on the screen with access given, the scan runs. */
    @Test
    public void agreeAsksTheSystemThenScans() throws Exception {
        storageMounted();
        denyAllFilesAccess();
        // This cache file changes nothing: the scan still totals 0.0 B, as in the first test.
        file("Android/data/com.example.game/cache/frames.tmp", 2048);
        ActivityController<JunkScanActivity> controller =
                Robolectric.buildActivity(JunkScanActivity.class, route("/junk/scanActivity", "from", "test")).setup();
        JunkScanActivity scan = controller.get();
        AppRunner.idle(100);
        androidx.fragment.app.Fragment dialog = scan.getSupportFragmentManager().findFragmentByTag("request_storage_dialog");
        dialog.getView().findViewById(R.id.storage_agree).performClick();
        // Agree must start the system page for this app's all-files access.
        Intent settings = shadowOf(scan).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());

        grantAllFilesAccess();
        // The grant is set first, so the resume finds access and the scan runs.
        controller.pause().resume();
        waitFor(() -> text(scan, R.id.junk_status).startsWith("发现垃圾"));
        assertEquals("发现垃圾 0.0 B", text(scan, R.id.junk_status));
    }

    /** Back from the system page without access, the scan closes as on cancel. */
    @Test
    public void backWithoutAccessCloses() throws Exception {
        storageMounted();
        denyAllFilesAccess();
        ActivityController<JunkScanActivity> controller =
                Robolectric.buildActivity(JunkScanActivity.class, route("/junk/scanActivity", "from", "test")).setup();
        AppRunner.idle(100);
        controller.get().getSupportFragmentManager().findFragmentByTag("request_storage_dialog").getView()
                .findViewById(R.id.storage_agree).performClick();
        // Access is still denied here, so coming back closes the screen, as cancel does.
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
    }
}
