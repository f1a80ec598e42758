/*
 * Watches touches on the weather fragment's list to settle conflicts with its last item when that
 * item is a news holder. On every intercept check it finds the view at the final adapter position.
 * If that view belongs to either news holder type and news is enabled, it tests whether the item
 * is fully visible and hit-tests the raw touch point against the holder. The result goes back into
 * the fragment as a current position and a last-item-visible flag. It never claims the gesture
 * itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.fragment.CityWeatherFragment;
import com.obraren.weather.holder.MurphyNewsHolder;
import com.obraren.weather.holder.MurphyNewsHolder2;

/**
 * 处理最后一条新闻item与{@link androidx.recyclerview.widget.RecyclerView}的触摸冲突问题
 *
 */
public class NewsHolderTouchInterceptor implements RecyclerView.OnItemTouchListener{

    public final CityWeatherFragment cityWeatherFragment;

    public NewsHolderTouchInterceptor(CityWeatherFragment fragment){
        this.cityWeatherFragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

        // The count comes from the fragment's own list rather than the rv argument; with 12 items
        // the last position is 11, and with none it is -1.
        int adapterItemCount = CityWeatherFragment.getRecyclerView(cityWeatherFragment).getLayoutManager().getItemCount();

        int lastVisibleItem = adapterItemCount - 1;

        // findViewByPosition gives null when that position is not laid out, so while the last item
        // is off screen nothing below runs and the fragment keeps its earlier values.
        View view = CityWeatherFragment.getRecyclerView(cityWeatherFragment).getLayoutManager().findViewByPosition(lastVisibleItem);

        if (null != view) {
            if (rv.getChildViewHolder(view) instanceof MurphyNewsHolder) {
                MurphyNewsHolder holder = (MurphyNewsHolder) rv.getChildViewHolder(view);

                // The flag starts false and is only reported inside the newsEnabled branch, so
                // with news off the fragment is never updated.
                boolean isCurrentVisibleItem = false;
                if (cityWeatherFragment.newsEnabled){
                    //判断当前最后一个item是否完全显示
                    isCurrentVisibleItem = cityWeatherFragment.linearLayoutManager.findLastCompletelyVisibleItemPosition() == lastVisibleItem;

                    // Hit testing uses raw screen coordinates and runs only when the last item is
                    // fully visible; passing false for a touch outside lets parents intercept
                    // again.
                    if (isCurrentVisibleItem){
                        //触摸点是否在可点击范围内
                        boolean isTouchInsideScreen = holder.isTouchInside(e.getRawX(), e.getRawY());

                        //触摸点在可点击范围内时，禁止父view拦截触摸事件，防止与其他view冲突
                        rv.requestDisallowInterceptTouchEvent(isTouchInsideScreen);

                        // A touch inside the holder's area records the last position; any other
                        // touch resets it to 0.
                        if (isTouchInsideScreen){
                            CityWeatherFragment.setCurrentPosition(cityWeatherFragment, lastVisibleItem);
                        }else{
                            CityWeatherFragment.setCurrentPosition(cityWeatherFragment, 0);
                        }
                    }

                    //只要有新闻条,就需要标记lastVisibleItem的状态，记录当前是否有查看最后一条新闻
                    CityWeatherFragment.setLastItemVisible(cityWeatherFragment, isCurrentVisibleItem);

                }
            }
            // Same steps for the second news holder type, checked by a separate if.
            if (rv.getChildViewHolder(view) instanceof MurphyNewsHolder2) {
                MurphyNewsHolder2 holder = (MurphyNewsHolder2) rv.getChildViewHolder(view);

                boolean isCurrentVisibleItem = false;
                if (cityWeatherFragment.newsEnabled){
                    //判断当前最后一个item是否完全显示
                    isCurrentVisibleItem = cityWeatherFragment.linearLayoutManager.findLastCompletelyVisibleItemPosition() == lastVisibleItem;

                    if (isCurrentVisibleItem){
                        //触摸点是否在可点击范围内
                        boolean isTouchInsideScreen = holder.isTouchInside(e.getRawX(), e.getRawY());

                        //触摸点在可点击范围内时，禁止父view拦截触摸事件，防止与其他view冲突
                        rv.requestDisallowInterceptTouchEvent(isTouchInsideScreen);

                        if (isTouchInsideScreen){
                            CityWeatherFragment.setCurrentPosition(cityWeatherFragment, lastVisibleItem);
                        }else{
                            CityWeatherFragment.setCurrentPosition(cityWeatherFragment, 0);
                        }
                    }

                    //只要有新闻条,就需要标记lastVisibleItem的状态，记录当前是否有查看最后一条新闻
                    CityWeatherFragment.setLastItemVisible(cityWeatherFragment, isCurrentVisibleItem);

                }
            }
        }
        // Returning false leaves every event to the list and its children, so scrolling still
        // works and onTouchEvent below is not called.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

    }

    /**
     * Nothing to reset, since this listener keeps no touch state of its own.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
