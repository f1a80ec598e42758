/*
 * Drives MainActivity under Robolectric against a ServedData rule that answers the tab request
 * with canned JSON. Each test serves or withholds the tab list and launches the screen, either
 * directly or from LaunchActivity through AppRunner. It then waits for the tab strip to fill
 * before checking the tabs, the pager, the cached tabs, the welfare web page, the error view and
 * the unlock popup. MainActivity.tabIndex is static and shared by all tests, so it is reset before
 * each one.
 */
package com.quavafen.template.module.main;

import android.app.Activity;
import static com.deserte.deem.AppRunner.await;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.deserte.deem.AppRunner;
import com.deserte.deem.R;
import com.deserte.deem.ServedData;
import com.obraren.tools.bean.MainTabBean;
import com.quavafen.template.module.launch.LaunchActivity;
import com.quavafen.template.module.main.view.MainTabView;
import com.quavafen.template.module.main.view.NoSlideViewPager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CacheKeys;
import unnamed.PopupDialog;
import unnamed.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: the tabs that the server lists, their pages, and the unlock popup that can stand before them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Three tabs with ids 441 to 443. The tests expect tabs and pager pages to follow this array
     * order, so position 2 is Cleaner with id 443.
     */
    private static final String TABS = "{\"code\":200,\"msg\":\"\",\"data\":["
            + "{\"id\":441,\"title\":\"Weather\"},{\"id\":442,\"title\":\"Calendar\"},{\"id\":443,\"title\":\"Cleaner\"}]}";

    /**
     * Holds this test's answers. The test that never calls answer relies on this to reach the
     * error view.
     */
    @Rule
    public ServedData data = new ServedData();

    @Before
    public void serve() throws Exception {
        // tabIndex is static, so a tab picked in one test would otherwise carry into the next
        // launch.
        MainActivity.tabIndex = MainActivity.DEFAULT_TAB;
    }

    /** Every hidden path of the app asks for "/", which the server answers from the file ".json". */
    private void serveTabs() throws Exception {
        // Called before the launch in most tests, because the screen asks for its tabs as it
        // starts.
        data.answer("", TABS);
    }


    /**
     * Reads the label of tab i from its custom view. It throws a NullPointerException if the tab
     * has no custom view or no tab_name view.
     */
    private static String tabTitle(MainTabView tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_name)).getText().toString();
    }

    @Test
    public void fromTheStartTheMainScreenShowsTheServersTabsAndATapTurnsThePage() throws Exception {
        serveTabs();
        AppRunner runner = new AppRunner();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(AppRunner.app(), LaunchActivity.class);
        // The launch screen must hand over to MainActivity for the class check below to pass.
        Activity last = runner.start(launcher, 1);
        assertEquals(MainActivity.class, last.getClass());
        MainActivity main = (MainActivity) last;
        MainTabView tabs = main.findViewById(R.id.tab_view);
        // Tabs arrive only after the answer is handled, so the test waits for all three before
        // reading them.
        await(() -> tabs.getTabCount() == 3);

        assertEquals(3, tabs.getTabCount());
        assertEquals("Weather", tabTitle(tabs, 0));
        assertEquals("Calendar", tabTitle(tabs, 1));
        assertEquals("Cleaner", tabTitle(tabs, 2));
        assertEquals(View.GONE, main.findViewById(R.id.loading_layout).getVisibility());
        NoSlideViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // The first tab, id 441, is selected before any tap.
        assertEquals(441, tabs.selectedId);

        // The tap goes to the tab's own view, as a user's would, not to the pager.
        tabs.getTabAt(2).view.performClick();
        AppRunner.idle(100);
        assertEquals(2, pager.getCurrentItem());
        // Selecting a tab also writes the static tabIndex, which the @Before method resets.
        assertEquals(2, MainActivity.tabIndex);
        assertEquals(443, tabs.selectedId);
        assertEquals(tabs.selectedColor, ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tab_name)).getCurrentTextColor());
        assertEquals(tabs.unselectedColor, ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_name)).getCurrentTextColor());
        // the tabs are kept for the next start without the server
        assertTrue(PreferenceStore.get("cache_main_tabs").contains("Calendar"));
    }

    @Test
    public void aTabIdHandedInOpensThatTabOnceTheTabsAreThere() throws Exception {
        serveTabs();
        // The screen is launched without LaunchActivity and asked for tab 442 before any tabs
        // exist. The test asserts nothing about that early request beyond it not throwing.
        MainActivity main = (MainActivity) new AppRunner().launch(new Intent(AppRunner.app(), MainActivity.class));
        main.onTabIdSelected(442);
        MainTabView tabs = main.findViewById(R.id.tab_view);
        await(() -> tabs.getTabCount() == 3);
        // With the tabs loaded, id 443 maps to position 2 of TABS.
        main.onTabIdSelected(443);
        AppRunner.idle(100);
        assertEquals(2, ((NoSlideViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        // An unknown id leaves the pager on its current page.
        main.onTabIdSelected(999);
        assertEquals(2, ((NoSlideViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void theWelfareTabShowsTheServersWelfarePageWhichFollowsTheAppsEvents() throws Exception {
        // Welfare comes first in this answer, so page 0 must be the welfare fragment.
        data.answer("", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"id\":444,\"title\":\"Welfare\"},{\"id\":441,\"title\":\"Weather\"}]}");
        MainActivity main = (MainActivity) new AppRunner().launch(new Intent(AppRunner.app(), MainActivity.class));
        // The test waits for pageItems to be built, then for page 0's view to exist, before
        // looking up its web view.
        await(() -> main.pageItems != null);
        assertTrue(main.pageItems.get(0) instanceof com.quavafen.template.module.fuli.ChildSceneWebFragment);
        await(() -> main.pageItems.get(0).getView() != null);
        com.xm.ark.adcore.web.SceneSdkWebView web = main.pageItems.get(0).getView().findViewById(R.id.sign_fuli_webview);
        assertNotNull(web);
        // The welfare web view's bridge first loads the served base URL.
        assertEquals(data.baseUrl(), shadowOf(web.javascriptBridge).getLastLoadedUrl());
        // Reporting a task page URL through AdReporter must make the open welfare page load that
        // URL.
        unnamed.AdReporter.report("", data.baseUrl() + "task.html");
        AppRunner.idle(100);
        assertEquals(data.baseUrl() + "task.html", shadowOf(web.javascriptBridge).getLastLoadedUrl());
    }

    @Test
    public void withoutServerOrCacheTheErrorShowsAndATapTriesAgain() throws Exception {
        // No answer is served and no tabs were cached in this test, so the screen has no tabs to
        // show.
        MainActivity main = (MainActivity) new AppRunner().launch(new Intent(AppRunner.app(), MainActivity.class));
        View error = main.findViewById(R.id.error_view);
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        MainTabView tabs = main.findViewById(R.id.tab_view);
        assertEquals(0, tabs.getTabCount());

        // Serving the tabs only now makes the retry tap the first request that succeeds. The error
        // view must then hide.
        serveTabs();
        error.performClick();
        await(() -> tabs.getTabCount() == 3);
        assertEquals(3, tabs.getTabCount());
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void whileAdsAreHeldBackTheTabsWaitBehindTheUnlockPopupWhichNoVideoUnlocks() throws Exception {
        serveTabs();
        // With KEY_CINEMA_FLAG set, the unlock popup stands in front before any tab loads.
        PreferenceStore.putBoolean(CacheKeys.KEY_CINEMA_FLAG, true);
        MainActivity main = (MainActivity) new AppRunner().launch(new Intent(AppRunner.app(), MainActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PopupDialog);
        assertTrue(dialog.isShowing());

        PopupDialog popup = (PopupDialog) dialog;
        popup.unlockButton.performClick();
        AppRunner.idle(500);
        // the ad stand-in has no video: the popup stays, says so, and the tabs are not loaded
        assertTrue(popup.isShowing());
        assertEquals(main.getString(R.string.popup_unlock_failed), popup.message.getText().toString());
        // A further 2 s wait shows the tabs do not load later either, and tabBeans stays null.
        AppRunner.idle(2000);
        assertEquals(0, ((MainTabView) main.findViewById(R.id.tab_view)).getTabCount());
        assertNull(main.tabBeans);
    }
}
