package com.quavafen.template.module.wallpaper;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.animation.LinearInterpolator;

import unnamed.WallpaperFrameUpdater;

/**
 * The app's live wallpaper: each engine draws the wallpaper picture (WallpaperHolder) frame by frame
 * (WallpaperFrameUpdater) while it is shown; {@link #running} tells the launcher while one of its engines is alive.
 */
public class LiveWallpaperService extends WallpaperService {

    public static volatile boolean running;

    /** How many engines are alive right now. */
    private static int engineCount;

    /** The picture drawn last. */
    public Bitmap wallpaperBitmap;

    public static void setWallpaperBitmap(LiveWallpaperService service, Bitmap bitmap) {
        service.wallpaperBitmap = bitmap;
    }

    public static Bitmap getWallpaperBitmap(LiveWallpaperService service) {
        return service.wallpaperBitmap;
    }

    @Override
    public Engine onCreateEngine() {
        return new LiveEngine(this);
    }

    /** One shown wallpaper: a frame animation that redraws the picture while the wallpaper is visible. */
    public static class LiveEngine extends WallpaperService.Engine {

        public final LiveWallpaperService this$0;
        public volatile boolean destroyed;
        public boolean canvasLocked;
        public SurfaceViewTemplate template;
        public ValueAnimator animator;

        public LiveEngine(LiveWallpaperService service) {
            service.super();
            this.this$0 = service;
        }

        public static boolean getCanvasLocked(LiveEngine engine) {
            return engine.canvasLocked;
        }

        public static void setCanvasLocked(LiveEngine engine, boolean locked) {
            engine.canvasLocked = locked;
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            engineCount++;
            running = true;
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            template = new SurfaceViewTemplate(this, holder);
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1000L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new WallpaperFrameUpdater(template));
            if (isVisible()) {
                animator.start();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (animator == null) {
                return;
            }
            if (visible && !animator.isStarted()) {
                animator.start();
            } else if (!visible) {
                animator.cancel();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            if (animator != null) {
                animator.cancel();
            }
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            destroyed = true;
            running = --engineCount > 0;
            if (animator != null) {
                animator.cancel();
            }
            super.onDestroy();
        }

        /** The surface that the frames are drawn on: its holder, the canvas locked on it first, and an optional animation on top. */
        public static class SurfaceViewTemplate {
            public final LiveEngine this$1;
            public final SurfaceHolder holder;
            public Canvas canvas;
            public Drawable lottieDrawable;

            public SurfaceViewTemplate(LiveEngine engine, SurfaceHolder holder) {
                this.this$1 = engine;
                this.holder = holder;
                this.canvas = holder.lockCanvas();
                if (canvas != null) {
                    engine.canvasLocked = true;
                }
            }
        }
    }
}
