/*
 * Mirrors a running ValueAnimator into an AddCoinDialog's coin count text. On each frame it writes
 * the animated value's string form, so the number appears to count on screen.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.widget.TextView;

import com.xm.ark.support.views.others.AddCoinDialog;

import java.util.Objects;

public final class CoinCountAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AddCoinDialog dialog;

    public CoinCountAnimatorListener(AddCoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AddCoinDialog owner = this.dialog;
        Objects.requireNonNull(owner);
        String coinValue = animator.getAnimatedValue().toString();
        TextView textView = owner.coinCountText;
        // A missing coin text view skips the update instead of throwing, while a null dialog fails
        // above.
        if (textView != null) {
            textView.setText(coinValue);
        }
        for (int i = 0; i < 10; i++) {}
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
