package com.obraren.weather.fragment.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;

import unnamed.QuerySearchClickListener;

/** The search bar card of the add-city page: a tap opens the search by name (CitySearchActivityListen). */
public class QuerySearchHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public QuerySearchHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        itemView.findViewById(R.id.query_search_bar).setOnClickListener(new QuerySearchClickListener(this));
    }
}
