/*
 * Gesture listener that turns a fling on a wheel view into a repeating FlingTask on the view's
 * executor, driven by the vertical velocity.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

import java.util.concurrent.TimeUnit;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
	@Override
	public final boolean onFling(final MotionEvent p0, final MotionEvent p1, final float p2, final float p3) {
		final WheelView p4 = wheelView;
		// Cancelling first keeps only one fling scheduled. The new task starts at once and repeats
		// every 5 ms until cancelled, and returning true marks the fling as consumed.
		p4.cancelFuture();
		p4.mFuture = p4.mExecutor.scheduleWithFixedDelay(new FlingTask(p4, p3), 0L, 5L, TimeUnit.MILLISECONDS);
		return true;
	}
	
	public WheelFlingListener(final WheelView p0) {
		super();
		this.wheelView = p0;
	}
	
	public final WheelView wheelView;
}
