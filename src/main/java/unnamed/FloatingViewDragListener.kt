/*
 * Lets the user drag a floating view that a WindowManager holds. ACTION_DOWN records the raw
 * screen position, and each ACTION_MOVE shifts the layout parameters by the distance moved since
 * the previous event, then reapplies them. The two position fields carry state between events, so
 * each move depends on the down event that came before it.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

class FloatingViewDragListener(
    val layoutParams: WindowManager.LayoutParams,
    val windowManager: WindowManager
) : View.OnTouchListener {
    var lastX = 0
    var lastY = 0

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val nowX = event.rawX.toInt()
                val nowY = event.rawY.toInt()
                // Deltas are measured from the previous event: lastX 100 and nowX 112 give movedX
                // 12.
                val movedX = nowX - this.lastX
                val movedY = nowY - this.lastY
                this.lastX = nowX
                this.lastY = nowY

                layoutParams.x += movedX
                layoutParams.y += movedY


                // updateViewLayout applies the new x and y to the view already in the window.
                windowManager?.updateViewLayout(v, layoutParams)
            }
            MotionEvent.ACTION_DOWN -> {
                this.lastX = event.rawX.toInt()
                this.lastY = event.rawY.toInt()
            }
            else -> {}
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
        // Returning false lets the view's own onTouchEvent handle the event as well.
        return false
    }
}
