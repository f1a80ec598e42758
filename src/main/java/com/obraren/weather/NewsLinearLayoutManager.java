/*
 * After each layout pass, stores the pixel height of every attached child in a public map keyed by
 * adapter position, so a height remains readable after its view scrolls away.
 */
package com.obraren.weather;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 布局完成后记录每个子 View 的高度 (按适配器位置)
 * */
public class NewsLinearLayoutManager extends LinearLayoutManager{
    /**
     * A position laid out again overwrites its old height; nothing here removes entries.
     */
    public Map<Integer, Integer> positionHeights = new HashMap<>();
    public NewsLinearLayoutManager(Context context) {
        super(context);
    }
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        final int childCount = getChildCount();
        // Only children currently attached are visited.
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if (view != null)
                positionHeights.put(getPosition(view), view.getHeight());
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
