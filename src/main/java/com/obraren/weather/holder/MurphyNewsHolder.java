package com.obraren.weather.holder;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;

/**
 * The news block at the end of a weather list. While the page is in front and the finger is on the block, the
 * block keeps the touch for its own scrolling.
 */
public class MurphyNewsHolder extends RecyclerView.ViewHolder {
    public final FragmentManager fragmentManager;
    public final View newsContainer;
    public final TextView titleView;
    public boolean resumed;
    public String cityKey;

    public MurphyNewsHolder(View itemView, FragmentManager fragmentManager) {
        super(itemView);
        this.fragmentManager = fragmentManager;
        this.newsContainer = itemView.findViewById(R.id.news_container);
        this.titleView = itemView.findViewById(R.id.news_title);
    }

    public void bind(String cityKey) {
        this.cityKey = cityKey;
    }

    public void resume() {
        resumed = true;
    }

    public void pause() {
        resumed = false;
    }

    /** Whether the list should leave a touch at this screen point to the news block. */
    public boolean shouldDisallowIntercept(float rawX, float rawY) {
        if (!resumed || !newsContainer.isShown()) {
            return false;
        }
        Rect rect = new Rect();
        if (!newsContainer.getGlobalVisibleRect(rect)) {
            return false;
        }
        return rect.contains((int) rawX, (int) rawY);
    }

    /** Whether the screen point lies on the news block while the page is in front (NewsHolderTouchInterceptor). */
    public boolean isTouchInside(float rawX, float rawY) {
        return shouldDisallowIntercept(rawX, rawY);
    }
}
