package com.obraren.weather.tour;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obraren.tools.bean.ScenicSpotSearchBean;
import com.obraren.weather.R;

import java.util.List;

import unnamed.ItemClickCallback;

/**
 * The results of a scenic-spot search. When the first result is itself a scenic spot of the list, it opens that
 * spot's page: {@link #defaultLayout} holds the spot's name and {@link #searchingLayout} its city code.
 */
public class SearchListAdapter extends BaseQuickAdapter<ScenicSpotSearchBean.SearchResultBean, BaseViewHolder> {
    public ItemClickCallback onItemClickListener;
    /** The name of the scenic spot that the first result is, null when it is none. */
    public String defaultLayout;
    /** The city code of that scenic spot. */
    public String searchingLayout;

    public SearchListAdapter() {
        super(R.layout.tour_search_result_item);
        setOnItemClickListener((adapter, view, position) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(adapter, view, position);
            }
        });
    }

    /** Whether the first result opens a scenic spot's page. */
    public boolean isActive() {
        return defaultLayout != null && !defaultLayout.isEmpty();
    }

    /** Shows the results; spotName/spotCity name the scenic spot that the first result is (null for none). */
    public void setData(List<ScenicSpotSearchBean.SearchResultBean> results, String spotName, String spotCity) {
        defaultLayout = spotName;
        searchingLayout = spotCity;
        setList(results);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScenicSpotSearchBean.SearchResultBean item) {
        holder.setText(R.id.tv_result_name, item.getCityName() == null ? "" : item.getCityName());
        holder.setGone(R.id.tv_result_spot, !(isActive() && getItemPosition(item) == 0));
    }
}
