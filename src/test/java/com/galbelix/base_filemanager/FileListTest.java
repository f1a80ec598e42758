/*
 * Tests the file list screen, which the /file/mainActivity route opens with a fileType extra. Each
 * test creates files of set byte counts in the device storage through CleanerTestSupport, opens a
 * list for one type, waits for the scan to finish and checks the listed names. It then drives the
 * screen's own controls: the row checkbox, select-all, the clean button and the delete dialog,
 * whose confirm or cancel decides whether files really leave the disk. Row taps are checked
 * through the view intent they start.
 */
package com.galbelix.base_filemanager;

import static com.torteren.cleaner.assistant.cleaner_home.CleanerTestSupport.file;
import static com.torteren.cleaner.assistant.cleaner_home.CleanerTestSupport.route;
import static com.torteren.cleaner.assistant.cleaner_home.CleanerTestSupport.storage;
import static com.torteren.cleaner.assistant.cleaner_home.CleanerTestSupport.text;
import static com.torteren.cleaner.assistant.cleaner_home.CleanerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.deserte.deem.AppRunner;
import com.galbelix.base_filemanager.activity.FileListActivity;
import com.galbelix.base_filemanager.data.FileInfo;
import com.galbelix.base_filemanager.dialog.DeleteDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileListTest {

    /**
     * The loading view is GONE once the scan has ended, so callers can read the adapter at once.
     */
    private static FileListActivity open(String fileType) throws Exception {
        Intent intent = route("/file/mainActivity", "fileType", fileType);
        FileListActivity list = (FileListActivity) new AppRunner().launch(intent);
        waitFor(() -> list.binding.loadingView.getVisibility() == View.GONE);
        return list;
    }

    /**
     * Names come from the adapter's data, not the views, so rows not laid out on screen are still
     * included.
     */
    private static List<String> names(FileListActivity list) {
        List<String> names = new ArrayList<>();
        for (FileInfo info : list.adapter.getData()) names.add(info.getFileName());
        return names;
    }

    /**
     * Only rows attached to the RecyclerView are searched, so a file scrolled out of view is not
     * found and fails with an AssertionError.
     */
    private static View row(FileListActivity list, String name) {
        RecyclerView rows = list.binding.recyclerView;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (name.contentEquals(((android.widget.TextView) row.findViewById(R.id.item_name)).getText())) return row;
        }
        throw new AssertionError("no row " + name);
    }

    /** The documents of the storage are listed; ticking one and confirming the dialog deletes it. */
    @Test
    public void listsDocumentsAndDeletesTheTickedOne() throws Exception {
        // The three files sit in different folders; the document list must pick up both the pdf
        // and the txt and leave out the mp3.
        File report = file("Download/report.pdf", 10);
        File notes = file("Documents/notes.txt", 20);
        file("Music/song.mp3", 30);
        FileListActivity list = open("DOCUMENT");
        assertEquals("文档", text(list, R.id.title));
        assertEquals(2, list.adapter.getItemCount());
        assertTrue(names(list).containsAll(java.util.Arrays.asList("report.pdf", "notes.txt")));

        row(list, "report.pdf").findViewById(R.id.item_checkbox).performClick();
        AppRunner.idle(100);
        // After only the 10-byte file is ticked, the clean label shows its size with one decimal.
        // The select-all label does not change because not every row is ticked.
        assertEquals("清理(10.0 B)", text(list, R.id.tv_clean));
        assertEquals("全选", text(list, R.id.tv_select));

        list.findViewById(R.id.tv_clean).performClick();
        AppRunner.idle(100);
        // The dialog is found by the tag "delete_dialog" that the clean button uses when it shows
        // it.
        DeleteDialog dialog = (DeleteDialog) list.getSupportFragmentManager().findFragmentByTag("delete_dialog");
        assertEquals("删除提醒", dialog.binding.title.getText().toString());
        dialog.binding.deleteButton.performClick();
        AppRunner.idle(100);

        // Only the ticked file is gone from disk and from the list, and the selected total falls
        // back to 0.0 B.
        assertFalse(report.exists());
        assertTrue(notes.exists());
        assertEquals(java.util.Collections.singletonList("notes.txt"), names(list));
        assertEquals("清理(0.0 B)", text(list, R.id.tv_clean));
    }

    /** Cancel in the delete dialog deletes nothing. */
    @Test
    public void cancelDeletesNothing() throws Exception {
        File song = file("Music/song.mp3", 30);
        FileListActivity list = open("AUDIO");
        // The only file is audio, so select-all ticks the whole list and its label switches.
        list.findViewById(R.id.tv_select).performClick();
        assertEquals("取消全选", text(list, R.id.tv_select));
        list.findViewById(R.id.tv_clean).performClick();
        AppRunner.idle(100);
        DeleteDialog dialog = (DeleteDialog) list.getSupportFragmentManager().findFragmentByTag("delete_dialog");
        // Cancel must leave both the file on disk and the list row in place.
        dialog.binding.cancelButton.performClick();
        AppRunner.idle(100);
        assertTrue(song.exists());
        assertEquals(1, list.adapter.getItemCount());
    }

    /** The empty-file type lists the empty files of the storage and not the others. */
    @Test
    public void findsEmptyFiles() throws Exception {
        // A 0-byte and a 5-byte file in the same folder check that size alone decides the
        // empty-file list.
        file("Download/empty.log", 0);
        file("Download/full.log", 5);
        FileListActivity list = open("EMPTY_FILE");
        assertEquals("空文件", text(list, R.id.title));
        assertEquals(java.util.Collections.singletonList("empty.log"), names(list));
    }

    /** The large-file type lists files of 10 MB and more only; an empty result shows the empty view. */
    @Test
    public void findsLargeFilesOnly() throws Exception {
        File big = new File(storage(), "Movies/big.mkv");
        big.getParentFile().mkdirs();
        // setLength gives the file 11 × 1024 × 1024 = 11,534,336 bytes without writing them. That
        // size is shown as "11.0 MB", so the size is divided by 1024 twice.
        try (RandomAccessFile raf = new RandomAccessFile(big, "rw")) {
            raf.setLength(11L * 1024 * 1024);
        }
        file("Movies/small.mkv", 1000);
        FileListActivity list = open("LARGE_FILE");
        assertEquals(java.util.Collections.singletonList("big.mkv"), names(list));
        assertEquals("11.0 MB", list.adapter.getData().get(0).getSize());

        // No archive files exist, so the empty layout shows and the clean button is hidden.
        FileListActivity archives = open("ARCHIVE_FILE");
        assertEquals(View.VISIBLE, archives.binding.layoutEmpty.getRoot().getVisibility());
        assertEquals(View.GONE, archives.binding.tvClean.getVisibility());
    }

    /** Tapping a row opens the file in an app for its kind: the installer for an APK, a viewer for text. */
    @Test
    public void tapOpensInstallerOrViewer() throws Exception {
        file("Download/game.apk", 50);
        FileListActivity apks = open("APK_FILE");
        row(apks, "game.apk").findViewById(R.id.item_gap).performClick();
        // The installer is reached through ACTION_VIEW with the package-archive MIME type on the
        // file's path.
        Intent install = shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("/Download/game.apk"));

        file("Download/readme.txt", 50);
        // A new list screen is opened so that the file made just before it is scanned.
        FileListActivity docs = open("DOCUMENT");
        row(docs, "readme.txt").findViewById(R.id.item_gap).performClick();
        Intent view = shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals("text/plain", view.getType());

        // the kind comes from the last dot, also in a name with several
        file("Download/notes.v2.txt", 50);
        // Another new screen picks up notes.v2.txt, which is made after the previous list was
        // scanned.
        row(open("DOCUMENT"), "notes.v2.txt").findViewById(R.id.item_gap).performClick();
        assertEquals("text/plain", shadowOf(AppRunner.app()).getNextStartedActivity().getType());
    }
}
