package com.quavafen.template.module.launch;

import android.app.Activity;
import android.content.Intent;

import com.deserte.deem.AppRunner;
import com.quavafen.template.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    @Test
    public void launcherStartsSplashAndHandsOnToMainScreen() {
        AppRunner runner = new AppRunner();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(AppRunner.app(), LaunchActivity.class);
        Activity last = runner.start(launcher, 1);

        assertEquals(LaunchActivity.class, runner.screens.get(0).getClass());
        assertTrue(runner.screens.get(0).isFinishing());
        assertEquals(MainActivity.class, last.getClass());
    }
}
