/*
 * Drives the web page route through ARouter with a title and an address, turns the started intent
 * into a live activity, and checks the title text, the loaded address, the JavaScript setting and
 * the back button. Both tests go through open, so the route table must map the path to
 * CommonWebActivity.
 */
package com.norredex.point.wall.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.deserte.deem.AppRunner;
import com.deserte.deem.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen behind /common/webActivity. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    /**
     * ARouter starts the screen from the application context, so Robolectric only records the
     * intent. getNextStartedActivity takes the intent off that queue, and AppRunner builds the
     * activity from it.
     */
    private static Activity open(String title, String url) {
        ARouter.getInstance().build("/common/webActivity").withString("title", title).withString("url", url).navigation();
        Intent intent = shadowOf(AppRunner.app()).getNextStartedActivity();
        return new AppRunner().launch(intent);
    }

    @Test
    public void theRouteOpensThePageUnderItsTitle() {
        Activity page = open("User agreement", "http://127.0.0.1:1/agreement.html");
        assertEquals(CommonWebActivity.class, page.getClass());
        assertEquals("User agreement", ((TextView) page.findViewById(R.id.web_title)).getText().toString());
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1:1/agreement.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertFalse(page.isFinishing());
        // A click on the back view is enough to put the activity into finishing.
        page.findViewById(R.id.web_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutAnAddressTheScreenCloses() {
        // A null address makes the screen finish during launch.
        Activity page = open("Nothing", null);
        assertTrue(page.isFinishing());
    }
}
