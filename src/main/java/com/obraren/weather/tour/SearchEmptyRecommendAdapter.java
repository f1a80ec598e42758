/*
 * Lists recommended scenic spots, each row showing the spot's area name and its city. Row taps are
 * forwarded to a public callback that callers set after construction.
 */
package com.obraren.weather.tour;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obraren.tools.bean.ScenicSpotIndexBean;
import com.obraren.weather.R;

import java.util.List;

import unnamed.ItemClickCallback;

/** The scenic spots recommended when a search finds nothing (under a header that says so). */
public class SearchEmptyRecommendAdapter extends BaseQuickAdapter<ScenicSpotIndexBean.ListBean, BaseViewHolder> {
    /**
     * It may be null or replaced at any time; a tap uses whatever is set at that moment.
     */
    public ItemClickCallback onItemClickListener;

    public SearchEmptyRecommendAdapter() {
        super(R.layout.tour_recommend_item);
        // Registered once here, it reads the field on each tap, so a tap while no callback is set
        // is ignored.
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
        // Null names are written as empty text so that a recycled row does not keep an earlier
        // spot's text.
        holder.setText(R.id.tv_recommend_name, item.getAreaName() == null ? "" : item.getAreaName());
        holder.setText(R.id.tv_recommend_city, item.getCityName() == null ? "" : item.getCityName());
    }
}
