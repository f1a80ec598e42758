/*
 * Shows a list of gas readings from WGasBean items in a RecyclerView, one inflated row per item.
 * setData replaces the list and caches its size, which getItemCount returns. onBindViewHolder
 * copies each bean's name, symbol and value into the views of its row.
 */
package com.obraren.weather.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WGasBean;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringBuilders;
import unnamed.TextStyler;

public class AirQualityGasAdapter2 extends RecyclerView.Adapter {

    /**
     * Public and replaceable; assigning it directly leaves itemCount unchanged, so setData is the
     * way to keep the two in step.
     */
    public List<WGasBean> items = new ArrayList<>();
    public int itemCount = 0;

    @NonNull
    public GasViewHolder createGasViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        GasViewHolder holder = new GasViewHolder(inflater.inflate(R.layout.air_quality_gas_item_layout, parent, false));
        for (int i = 0; i < 10; i++) {
        }
        return holder;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GasViewHolder holder = createGasViewHolder(parent);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GasViewHolder viewHolder = (GasViewHolder) holder;
        // position indexes items directly, so it must stay below items.size(); if itemCount is
        // larger than the list, this throws IndexOutOfBoundsException.
        WGasBean itemBean = items.get(position);
        viewHolder.tvInfo.setText(itemBean.name);
        viewHolder.tvTitle.setText(itemBean.symbol);
        viewHolder.tvGasNum.setText(itemBean.value);
        // The value, turned into a string, is passed to TextStyler.applyValue together with the
        // quality view and a false flag.
        TextStyler.applyValue(viewHolder.viewGasQuality, StringBuilders.newBuilder("").append(itemBean.value).toString(), false);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public int getItemCount() {
        // Returns the count cached by setData, not items.size(); it stays 0 until setData is first
        // called.
        int count = itemCount;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return count;
    }

    /**
     * Keeps a reference to the given list, caches its size and redraws every row; a null list
     * throws NullPointerException at size().
     */
    public void setData(List<WGasBean> items) {
        this.items = items;
        this.itemCount = items.size();
        notifyDataSetChanged();
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Looks up the four row views once per inflated row, so binding a row needs no findViewById.
     */
    public static class GasViewHolder extends RecyclerView.ViewHolder {

        public TextView tvInfo;
        public TextView tvTitle;
        public TextView tvGasNum;
        public View viewGasQuality;


        public GasViewHolder(@NonNull View itemView) {
            super(itemView);

            tvInfo = itemView.findViewById(R.id.tv_info);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvGasNum = itemView.findViewById(R.id.tv_gas_num);
            viewGasQuality = itemView.findViewById(R.id.view_gas_quality);
        }
    }
}
