/*
 * Forwards one scroll gesture to the ArBridge singleton on whatever thread runs this task. The
 * gesture is made of a start and end MotionEvent plus two speeds. Nothing is sent unless two flags
 * on the holder's view allow it.
 */
package unnamed;

import android.view.MotionEvent;

import com.baidu.ar.npc.ArBridge;
import com.baidu.ar.npc.BaiduArView;

import java.util.Calendar;

public class ArScrollRunnable implements Runnable {

    public final ArViewHolder holder;

    public final MotionEvent startEvent;

    public final MotionEvent endEvent;

    public final float speedX;

    public final float speedY;

    public ArScrollRunnable(ArViewHolder arViewHolder, MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        this.holder = arViewHolder;
        this.startEvent = motionEvent;
        this.endEvent = motionEvent2;
        this.speedX = f;
        this.speedY = f2;
    }

    @Override // java.lang.Runnable
    public void run() {
        String tag = BaiduArView.襵欚聰聰襵纒聰欚聰欚欚襵襵;
        String tagCopy = BaiduArView.襵欚聰聰襵纒聰欚聰欚欚襵襵;
        String.format("touch onScroll begin motionevent %s and end motion event %s and speed %1.2f, %1.2f ", this.startEvent.toString(), this.endEvent.toString(), Float.valueOf(this.speedX), Float.valueOf(this.speedY));
        // The timestamp is taken when the task runs, so a delayed run reports a later time than
        // the gesture itself.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        BaiduArView baiduArView = this.holder.view;
        // Forwarding needs the first view flag to be false and the second to be true.
        if (!baiduArView.襵纒欚欚欚纒聰纒 && baiduArView.欚襵矘矘欚矘纒聰聰聰欚欚矘) {
            ArBridge bridge = ArBridge.欚纒欚襵襵襵聰聰聰纒();
            BaiduArView.i touchType = BaiduArView.i.EScroll;
            // Only pointer index 0 of each event is read, so any further fingers in a multi-touch
            // scroll are ignored.
            bridge.襵欚矘襵矘聰襵纒聰襵矘(2, this.startEvent.getPointerId(0), this.startEvent.getX(), this.startEvent.getY(), -1.0f, -1.0f, this.endEvent.getPointerId(0), this.endEvent.getX(), this.endEvent.getY(), this.speedX, this.speedY, timeInMillis);
        }
    }
}
