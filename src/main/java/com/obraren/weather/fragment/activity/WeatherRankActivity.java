/*
 * Loads a city ranking from the server and shows it in two parts: the first TOP cities as numbered
 * lines in one text view, the rest as a scrolling list. onCreate wires up the views and starts the
 * request, handing the reply to a WeatherRankResponse built with this activity. refreshRankView
 * reads rankList and rebuilds otherRankList on each call. The RecyclerView shows nothing new until
 * otherRankList is passed to RankAdapter.setData, which refreshRankView does not do itself.
 * adapterOf gives static access to that adapter.
 */
package com.obraren.weather.fragment.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.WeatherRankBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.NetRequest;
import unnamed.StringResolver;
import unnamed.WeatherRankResponse;

/** The weather ranking: the server's ranked cities, the first three on top, the others listed below. */
public class WeatherRankActivity extends BaseLoadingActivity {
    /**
     * Number of cities shown in the top text. RankAdapter also adds it to the row position, so the
     * list's numbering carries on after the top block.
     */
    private static final int TOP = 3;

    /**
     * Read in order by refreshRankView: index 0 is rank 1.
     */
    public final ArrayList<WeatherRankBean> rankList = new ArrayList<>();
    /**
     * Emptied and refilled on each refreshRankView, so repeated calls do not pile up duplicates.
     */
    public final List<WeatherRankBean> otherRankList = new ArrayList<>();
    private RankAdapter adapter;
    private TextView topView;
    private View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_rank);
        topView = findViewById(R.id.rank_top);
        loadingView = findViewById(R.id.rank_loading);
        RecyclerView list = findViewById(R.id.rank_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RankAdapter();
        list.setAdapter(adapter);
        // The URL comes from StringResolver. The reply goes to a WeatherRankResponse that holds
        // this activity, so the activity's views must already be set up, which the lines above do.
        NetRequest.build(NetRequest.url(StringResolver.resolve(""))).execute(new WeatherRankResponse(this));
    }

    /** Shows the first three and keeps the others for the list. */
    public void refreshRankView() {
        // Example with five cities: indexes 0 to 2 become lines "1. …" to "3. …" in the top text,
        // and indexes 3 and 4 go to otherRankList. With fewer than three cities only that many
        // lines appear, and an empty list leaves the top text empty.
        StringBuilder top = new StringBuilder();
        otherRankList.clear();
        for (int i = 0; i < rankList.size(); i++) {
            WeatherRankBean bean = rankList.get(i);
            if (i < TOP) {
                top.append(i + 1).append(". ").append(bean.getCityName()).append(' ').append(bean.getValue()).append("°\n");
            } else {
                otherRankList.add(bean);
            }
        }
        // trim drops the newline after the last line.
        topView.setText(top.toString().trim());
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Returns null if called before onCreate has set the adapter.
     */
    public static RankAdapter adapterOf(WeatherRankActivity activity) {
        return activity.adapter;
    }

    /** The ranked cities after the first three, numbered on from 4. */
    public static final class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<WeatherRankBean> items = new ArrayList<>();

        public void setData(List<WeatherRankBean> items) {
            // Copies the list, so later clearing or refilling of the caller's list (such as
            // otherRankList) does not change the shown rows until setData is called again.
            this.items = new ArrayList<>(items);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The inflated root is later cast to TextView in onBindViewHolder, so
            // item_city_search's root must be a TextView.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_city_search, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Numbering continues after the top block: position 0 shows as "4.", position 1 as
            // "5.".
            WeatherRankBean bean = items.get(position);
            ((TextView) holder.itemView).setText((position + TOP + 1) + ". " + bean.getCityName() + " " + bean.getValue() + "°");
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
