/*
 * Animator listener that scales the web task view's main view and its image view in opposite
 * directions on every frame. The main view takes the animated value on both axes and the image
 * view takes one minus that value. As the main view grows from 0 to 1, the image shrinks from 1 to
 * 0.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.xm.ark.adcore.ad.view.WebTaskView;

public class WebTaskScaleListener implements ValueAnimator.AnimatorUpdateListener {

    public final WebTaskView webTaskView;

    public WebTaskScaleListener(WebTaskView webTaskView) {
        this.webTaskView = webTaskView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, for example from ofFloat; any other type makes
        // this cast throw.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        WebTaskView.getMainView(this.webTaskView).setScaleX(floatValue);
        WebTaskView.getMainView(this.webTaskView).setScaleY(floatValue);
        ImageView imageView = this.webTaskView.imageView;
        // never true at runtime
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Example: an animated value of 0.25 gives the image a scale of 0.75 on both axes.
        float inverse = 1.0f - floatValue;
        imageView.setScaleY(inverse);
        ImageView imageView2 = this.webTaskView.imageView;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        imageView2.setScaleX(inverse);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
