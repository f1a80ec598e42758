/*
 * Builds one to three rows from the page held in data: getItemCount counts the header and rank
 * rows the data allows plus the news row, and getItemViewType derives each row's type from its
 * position alone. The news holder plays its content on its own, so pause and resume pass the
 * screen's state to the news holder created last, and the paused flag carries that state to a
 * holder created later.
 */
package com.obraren.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherAirQualityItemHeader2Binding;
import com.obraren.weather.databinding.WeatherAirQualityItemRankHolder2Binding;
import com.obraren.weather.holder.MurphyNewsHolder;
import com.obraren.weather.view.AqDialPlateView;

import java.util.ArrayList;

import unnamed.EventTracker;

/**
 * The air-quality page's list: the AQI header (dial, value, level, pollutants), the city's AQI rank when the server
 * gives one, and the news at the end.
 */
public class AirQualityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row view types; position 0 is the header unless the list holds only the news row.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_RANK = 2;
    public static final int TYPE_NEWS = 3;

    public final String cityKey;
    public final FragmentManager fragmentManager;
    /**
     * Null until setData; the header and rank rows exist only while it has airQuality.
     */
    public WPageDataBean data;
    /**
     * The news holder created last; only this one gets pause and resume.
     */
    public MurphyNewsHolder newsHolder;
    /**
     * Lets a news holder created while the screen is paused start paused.
     */
    public boolean paused;

    public AirQualityAdapter(String cityKey, FragmentManager fragmentManager) {
        this.cityKey = cityKey;
        this.fragmentManager = fragmentManager;
    }

    /** Shows a city's weather page; null (not loaded) leaves only the news. */
    public void setData(WPageDataBean data) {
        this.data = data;
        // A full refresh, since the row count and every row's type may change with the data.
        notifyDataSetChanged();
    }

    private boolean hasAir() {
        return data != null && data.airQuality != null;
    }

    private boolean hasRank() {
        return hasAir() && data.airQuality.rank != null && !data.airQuality.rank.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Rank needs air, so the counts run: airQuality with rank "12" gives 3 rows (header, rank,
        // news); airQuality with an empty rank gives 2; null data or airQuality gives 1.
        return (hasAir() ? 1 : 0) + (hasRank() ? 1 : 0) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // News is always last; of the rows before it, position 0 is the header and position 1,
        // present only with 3 rows, the rank.
        if (position == getItemCount() - 1) {
            return TYPE_NEWS;
        }
        return position == 0 ? TYPE_HEADER : TYPE_RANK;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            View view = inflater.inflate(R.layout.weather_air_quality_item_header2, parent, false);
            WeatherAirQualityItemHeader2Binding binding = new WeatherAirQualityItemHeader2Binding((ConstraintLayout) view,
                    view.findViewById(R.id.aq_dial_plate), view.findViewById(R.id.aq_gas_recycler),
                    view.findViewById(R.id.aq_bg_image), view.findViewById(R.id.aq_content_layout),
                    view.findViewById(R.id.aq_value_layout), view.findViewById(R.id.aq_value),
                    view.findViewById(R.id.aq_unit), view.findViewById(R.id.aq_label), view.findViewById(R.id.aq_desc));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            binding.recyclerView.setAdapter(new AirQualityGasAdapter2());
            return new HeaderHolder(binding);
        }
        if (viewType == TYPE_RANK) {
            View view = inflater.inflate(R.layout.weather_air_quality_item_rank_holder2, parent, false);
            return new RankHolder(new WeatherAirQualityItemRankHolder2Binding((LinearLayout) view,
                    view.findViewById(R.id.aq_rank_content), view.findViewById(R.id.aq_rank_text)));
        }
        // Replaces the earlier news holder, if any, as the one that pause and resume reach.
        newsHolder = new MurphyNewsHolder(inflater.inflate(R.layout.weather_murphy_news_holder, parent, false), fragmentManager);
        if (!paused) {
            newsHolder.resume();
        }
        return newsHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            WeatherAirQualityItemHeader2Binding binding = ((HeaderHolder) holder).binding;
            // A header row exists only when hasAir() holds, so data and airQuality are not null
            // here.
            int aqi = data.airQuality.aqi;
            binding.dialPlate.setAqi(aqi);
            binding.valueText.setText(String.valueOf(aqi));
            binding.descText.setText(EventTracker.getAqiLevel(aqi));
            ((AirQualityGasAdapter2) binding.recyclerView.getAdapter()).setData(
                    data.airQuality.gases != null ? data.airQuality.gases : new ArrayList<>());
        } else if (holder instanceof RankHolder) {
            ((RankHolder) holder).binding.rankText.setText(data.airQuality.rank);
        } else if (holder instanceof MurphyNewsHolder) {
            ((MurphyNewsHolder) holder).bind(cityKey);
        }
    }

    /**
     * The flag is set first so that a news holder created afterwards is not resumed.
     */
    public void pause() {
        paused = true;
        if (newsHolder != null) {
            newsHolder.pause();
        }
    }

    public void resume() {
        paused = false;
        if (newsHolder != null) {
            newsHolder.resume();
        }
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the dial, texts and pollutant list without
     * lookups.
     */
    static final class HeaderHolder extends RecyclerView.ViewHolder {
        final WeatherAirQualityItemHeader2Binding binding;

        HeaderHolder(WeatherAirQualityItemHeader2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static final class RankHolder extends RecyclerView.ViewHolder {
        final WeatherAirQualityItemRankHolder2Binding binding;

        RankHolder(WeatherAirQualityItemRankHolder2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
