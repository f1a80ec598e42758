/*
 * Binds each ChineseSolarTermBean in the list to a padded TextView row showing its name, day and
 * days remaining, joined by two spaces. setData replaces the list without calling
 * notifyDataSetChanged, so the list only refreshes when the caller notifies it.
 */
package com.obraren.calendar;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.calendar.net.bean.ChineseSolarTermBean;

import java.util.ArrayList;
import java.util.List;

/** The list of coming solar terms: one row each with its name, its day and the days left. */
public class SolarTermsAdapter extends RecyclerView.Adapter<SolarTermsAdapter.TermHolder> {
    private List<ChineseSolarTermBean> data = new ArrayList<>();

    public List<ChineseSolarTermBean> getData() {
        return data;
    }

    public void setData(List<ChineseSolarTermBean> data) {
        // A null list becomes empty, so getItemCount never fails. The list passed in is kept as it
        // is, so later changes to it show through here.
        this.data = data != null ? data : new ArrayList<>();
    }

    @Override
    public TermHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // 12dp converted to pixels; at density 2.0 this is 24 px on each side.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new TermHolder(row);
    }

    @Override
    public void onBindViewHolder(TermHolder holder, int position) {
        ChineseSolarTermBean term = data.get(position);
        // A term 5 days away ends its row with "5"; a null name or day shows as "null".
        holder.text.setText(term.getDesc() + "  " + term.getDayStr() + "  " + term.getDaysRemaining());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class TermHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public TermHolder(TextView itemView) {
            super(itemView);
            this.text = itemView;
        }
    }
}
