/*
 * Redraws a live wallpaper frame on each animator tick. A frame is drawn only while the engine is
 * in preview, visible and not destroyed, and only when the template already has both a canvas and
 * a surface holder. It then locks the holder's canvas if the engine's lock flag is clear, reloads
 * the wallpaper bitmap through WallpaperHolder and paints it at the top-left. When present, the
 * Lottie drawable is overlaid before the canvas is posted. The engine's canvas-locked flag is
 * shared across frames so a lock is not taken twice.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.quavafen.template.module.wallpaper.LiveWallpaperService;

/**
 * 定义帧更新动画的监听和刷新操作
 */
public final class WallpaperFrameUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Template holding the canvas, holder and Lottie drawable; its engine is reached through
     * this$1.
     */
    public final LiveWallpaperService.LiveEngine.SurfaceViewTemplate surfaceTemplate;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LiveWallpaperService.LiveEngine.SurfaceViewTemplate surfaceViewTemplate = this.surfaceTemplate;

        if (surfaceViewTemplate.this$1.isPreview() && surfaceViewTemplate.this$1.isVisible()) {
            boolean z = surfaceViewTemplate.this$1.destroyed;
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            if (!z) {
                // Without a canvas or holder the frame is skipped without drawing.
                if (surfaceViewTemplate.canvas == null || surfaceViewTemplate.holder == null) {
                    long j = 67108864;
                    if (j > WeatherTextHelper.timestampAfterTouch("", "")) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                } else {
                    try {
                        // The flag guards lockCanvas, so a frame that follows one whose lock was
                        // never released does not lock again.
                        if (!LiveWallpaperService.LiveEngine.getCanvasLocked(surfaceViewTemplate.this$1)) {
                            surfaceViewTemplate.holder.lockCanvas();
                            LiveWallpaperService.LiveEngine.setCanvasLocked(surfaceViewTemplate.this$1, true);
                        }
                        // The bitmap is loaded again on every frame and stored on the service
                        // before being drawn.
                        LiveWallpaperService.setWallpaperBitmap(surfaceViewTemplate.this$1.this$0, WallpaperHolder.getInstance().load(Utils.getApp()));
                        surfaceViewTemplate.canvas.drawBitmap(LiveWallpaperService.getWallpaperBitmap(surfaceViewTemplate.this$1.this$0), 0.0F, 0.0F, null);
                        if (surfaceViewTemplate.lottieDrawable != null) {
                            surfaceViewTemplate.canvas.save();
                            // Worked example: on a 1080 by 2340 screen with a drawable 300 high,
                            // the origin moves to (540, 1740), so the drawable starts at the
                            // horizontal centre and two drawable heights above the bottom.
                            surfaceViewTemplate.canvas.translate((float) (ScreenUtils.getScreenWidth() / 2),
                                    (float) (ScreenUtils.getScreenHeight() - (surfaceViewTemplate.lottieDrawable.getIntrinsicHeight() * 2)));
                            surfaceViewTemplate.lottieDrawable.draw(surfaceViewTemplate.canvas);
                            surfaceViewTemplate.canvas.restore();
                        }
                        // Posting is followed by clearing the lock flag. If any step above throws,
                        // the flag stays set and the exception is dropped after reading its
                        // message.
                        surfaceViewTemplate.holder.unlockCanvasAndPost(surfaceViewTemplate.canvas);
                        LiveWallpaperService.LiveEngine.setCanvasLocked(surfaceViewTemplate.this$1, false);
                    } catch (Exception e) {
                        e.getMessage();
                    } finally {
                        long j = 67108864;
                        if (j > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                }
            }
        }
        long j = 67108864;
        if (j > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public WallpaperFrameUpdater(LiveWallpaperService.LiveEngine.SurfaceViewTemplate surfaceTemplate) {
        this.surfaceTemplate = surfaceTemplate;
    }
}
