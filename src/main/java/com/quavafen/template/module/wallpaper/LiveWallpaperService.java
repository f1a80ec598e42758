package com.quavafen.template.module.wallpaper;

import android.service.wallpaper.WallpaperService;

/** The app's live wallpaper; {@link #running} tells the launcher while one of its engines is alive. */
public class LiveWallpaperService extends WallpaperService {

    public static volatile boolean running;

    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            @Override
            public void onCreate(android.view.SurfaceHolder surfaceHolder) {
                super.onCreate(surfaceHolder);
                running = true;
            }

            @Override
            public void onDestroy() {
                running = false;
                super.onDestroy();
            }
        };
    }
}
