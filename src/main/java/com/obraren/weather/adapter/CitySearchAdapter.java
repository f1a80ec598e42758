/*
 * Binds scenic-spot entries of ScenicSpotIndexBean to tag items of the tour_city_tag_item layout.
 * Each tag shows the entry's area name, or its city name when the area name is null or empty. Taps
 * come through the base adapter's own item-click hook and are passed on to the public
 * onItemClickListener field.
 */
package com.obraren.weather.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obraren.tools.bean.ScenicSpotIndexBean;
import com.obraren.weather.R;

import java.util.List;

import unnamed.ItemClickCallback;

/** Scenic spots as tags (the hot searches of the tour search). */
public class CitySearchAdapter extends BaseQuickAdapter<ScenicSpotIndexBean.ListBean, BaseViewHolder> {
    public ItemClickCallback onItemClickListener;

    public CitySearchAdapter() {
        super(R.layout.tour_city_tag_item);
        // The field is read at click time rather than captured here, so a callback can be assigned
        // after construction; while it is null, taps do nothing.
        setOnItemClickListener((adapter, view, position) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(adapter, view, position);
            }
        });
    }

    public void setData(List<ScenicSpotIndexBean.ListBean> list) {
        setList(list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScenicSpotIndexBean.ListBean item) {
        String name = item.getAreaName();
        // An empty area name with a null city name gives an empty tag rather than the text "null".
        holder.setText(R.id.tv_city_tag, name == null || name.isEmpty() ? (item.getCityName() == null ? "" : item.getCityName()) : name);
    }
}
