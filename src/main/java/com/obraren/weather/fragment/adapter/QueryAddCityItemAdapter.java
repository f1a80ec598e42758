/*
 * Shows a list that can mix item types, one text row per item. A CityInfo shows its getName__cn,
 * and any other item shows String.valueOf(item). Tapping a row hands the item itself to the
 * listener, so the listener has to check the item's type to decide what to do.
 */
package com.obraren.weather.fragment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.List;

/** The add-city card's rows: a name each (a group as a String, or a city); a tap tells the listener. */
public class QueryAddCityItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Hears a tapped row. */
    public interface OnItemClickListener {
        void onItemClick(Object item);
    }

    /**
     * Raw list, because rows can be Strings or CityInfo objects.
     */
    private List items = new ArrayList<>();
    private final OnItemClickListener listener;

    public QueryAddCityItemAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List items) {
        // Null becomes an empty list. A non-null list is kept by reference, so later changes the
        // caller makes to it appear at the next redraw.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_city_search, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null item would show as the text "null".
        Object item = items.get(position);
        ((TextView) holder.itemView).setText(item instanceof CityInfo ? ((CityInfo) item).getName__cn() : String.valueOf(item));
        // The lambda captures this bind's item, and the listener is set again whenever the holder
        // is reused.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
