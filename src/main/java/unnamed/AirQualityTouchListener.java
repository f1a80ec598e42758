/*
 * Watches touches on the air quality screen's list without consuming them, to detect when the user
 * has scrolled fully to the last item and that item is a news holder. Once the activity's loaded
 * flag is set and the last item is completely visible, the news holder decides whether the parent
 * list may intercept the gesture, and the action bar switches to its back-text mode. The list and
 * its layout manager are read through static accessors on the activity, and onInterceptTouchEvent
 * always returns false.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.AirQualityActivity;
import com.obraren.weather.holder.MurphyNewsHolder;

import io.reactivex.annotations.NonNull;

public class AirQualityTouchListener implements RecyclerView.OnItemTouchListener {

    public final AirQualityActivity activity;

    public AirQualityTouchListener(AirQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // The last adapter position is itemCount - 1, so with 20 items it is 19;
        // findViewByPosition returns null when that row is not laid out, which skips all handling.
        int itemCount = AirQualityActivity.getRecyclerView(activity).getLayoutManager().getItemCount();
        View endView = AirQualityActivity.getRecyclerView(activity).getLayoutManager().findViewByPosition(itemCount - 1);
        if (endView != null && rv.getChildViewHolder(endView) instanceof MurphyNewsHolder) {
            MurphyNewsHolder holder = ((MurphyNewsHolder) rv.getChildViewHolder(endView));
            boolean b = activity.hasLoaded;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            if (b) {
                LinearLayoutManager layoutManager = activity.layoutManager;
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (layoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1) {
                    // The holder answers from the raw screen coordinates of the touch; when it
                    // returns true, the list is told not to intercept, so an inner scrolling view
                    // keeps the gesture.
                    boolean disallowIntercept = holder.shouldDisallowIntercept(e.getRawX(), e.getRawY());
                    rv.requestDisallowInterceptTouchEvent(disallowIntercept);
                    // Shows the back text and back row, hides the back button view, then marks the
                    // activity loaded through passLoadedFlag.
                    AirQualityActivity.getBackText(activity).setVisibility(View.VISIBLE);
                    AirQualityActivity.getRlBack(activity).setVisibility(View.VISIBLE);
                    AirQualityActivity.getBackButtonView(activity).setVisibility(View.GONE);
                    AirQualityActivity.getCommonActionBar(activity).setTitle(StringResolver.resolve(""));
                    AirQualityActivity.passLoadedFlag(activity, true);
                }
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
