/*
 * Opens cleaner screens through their ARouter paths with CleanerTestSupport.route, which returns
 * the intent the route started, and launches that intent with AppRunner. The home test reads every
 * visible text on the screen. It then taps the clean button and the empty-file tile, reading the
 * intent each tap starts. The tool test pairs three paths with their expected screen classes by
 * index.
 */
package com.torteren.cleaner.assistant.cleaner_home;

import static com.torteren.cleaner.assistant.cleaner_home.CleanerTestSupport.route;
import static com.torteren.cleaner.assistant.cleaner_home.CleanerTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.deserte.deem.AppRunner;
import com.galbelix.base_filemanager.activity.FileListActivity;
import com.ovcoco.battery.activity.BatteryMainActivity;
import com.ovcoco.boost.activity.BoostMainActivity;
import com.ovcoco.cpu.activity.CpuMainActivity;
import com.torteren.cleaner.assistant.cleaner_home.activity.HomeActivity;
import com.torteren.cleaner.assistant.cleaner_home.activity.JunkScanActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CleanerHomeTest {

    /** The cleaner home shows the storage and the tiles; its clean button opens the junk scan, a tile its file list. */
    @Test
    public void homeOpensScanAndFileLists() {
        Intent intent = route("/clean/CleanHomeActivity");
        // The route must resolve to HomeActivity before the intent is launched.
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        Activity home = new AppRunner().launch(intent);

        List<String> texts = AppRunner.texts(home);
        assertTrue(texts.toString(), texts.contains("立即清理"));
        // The storage line is "已用 " followed by a size, so only the prefix is checked.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("已用 ")));
        assertTrue(texts.toString(), texts.contains("空文件"));

        home.findViewById(R.id.btn_clean).performClick();
        // getNextStartedActivity takes the intent off the queue, so the tile tap's intent below is
        // the next one read.
        Intent scan = shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals(JunkScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("首页清理按钮入口", scan.getStringExtra("from"));

        // The label is a child view, and the click is sent to its parent, the tile.
        View tile = viewWithText(home.getWindow().getDecorView(), "空文件");
        ((View) tile.getParent()).performClick();
        Intent list = shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals(FileListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("EMPTY_FILE", list.getStringExtra("fileType"));

        home.finish();
        // Finishing the home screen leaves result code 2003.
        assertEquals(2003, shadowOf(home).getResultCode());
    }

    /** The battery, boost and CPU routes open their screens. */
    @Test
    public void toolRoutesOpenTheirScreens() {
        // screens[i] is the class that paths[i] must open, so both arrays must keep the same order
        // and length.
        Class<?>[] screens = {BatteryMainActivity.class, BoostMainActivity.class, CpuMainActivity.class};
        String[] paths = {"/batteryUI/mainActivity", "/boostUI/mainListActivity", "/cpuUI/mainActivity"};
        for (int i = 0; i < paths.length; i++) {
            Intent intent = route(paths[i], "from", "test");
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            Activity screen = new AppRunner().launch(intent);
            // Passes if the screen's window is shown or the screen is not finishing.
            assertTrue(screen.getWindow().getDecorView().isShown() || !screen.isFinishing());
        }
    }
}
