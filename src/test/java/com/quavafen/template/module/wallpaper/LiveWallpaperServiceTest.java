/*
 * Checks the live wallpaper service in two steps. First, its manifest entry must require
 * BIND_WALLPAPER. Second, an engine from onCreateEngine, given a holder whose canvas draws on a
 * 100x100 bitmap, must set the static running flag and take that canvas without posting a frame;
 * onDestroy must then clear the flag. The holder is a dynamic proxy, so the engine's calls on it
 * can be counted without a real surface.
 */
package com.quavafen.template.module.wallpaper;

import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.deserte.deem.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The live wallpaper: an engine draws the wallpaper picture on its surface frame by frame, and tells the launcher it runs. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

    @Test
    public void anEngineDrawsThePictureOnItsSurfaceAndTellsTheLauncherItRuns() throws Exception {
        ServiceInfo info = AppRunner.app().getPackageManager().getServiceInfo(
                new android.content.ComponentName(AppRunner.app(), LiveWallpaperService.class), 0);
        assertEquals("android.permission.BIND_WALLPAPER", info.permission);

        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        LiveWallpaperService.LiveEngine engine = (LiveWallpaperService.LiveEngine) service.onCreateEngine();
        Bitmap surface = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(surface);
        AtomicInteger posted = new AtomicInteger();
        // Only lockCanvas and unlockCanvasAndPost are acted on. Every other holder method answers
        // false when it returns boolean and null otherwise.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SurfaceHolder.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "lockCanvas":
                            return canvas;
                        case "unlockCanvasAndPost":
                            posted.incrementAndGet();
                            return null;
                        default:
                            return method.getReturnType() == boolean.class ? false : null;
                    }
                });
        engine.onCreate(holder);
        // running is a static flag on the service class, read here straight after onCreate.
        assertTrue(LiveWallpaperService.running);
        engine.onSurfaceCreated(holder);
        // the surface's canvas is taken for the frames, whose animation waits until the wallpaper is visible
        assertEquals(canvas, engine.template.canvas);
        // getCanvasLocked must report that the canvas taken from lockCanvas is still held after
        // onSurfaceCreated.
        assertTrue(LiveWallpaperService.LiveEngine.getCanvasLocked(engine));
        assertNotNull(engine.animator);
        assertFalse(engine.animator.isStarted());
        // No frame has been posted yet, so the proxy's counter for unlockCanvasAndPost is still 0.
        assertEquals(0, posted.get());
        // The wallpaper picture the engine draws must load for the app.
        assertNotNull(unnamed.WallpaperHolder.getInstance().load(AppRunner.app()));

        // onDestroy must set the static flag back to false.
        engine.onDestroy();
        assertFalse(LiveWallpaperService.running);
    }
}
