/*
 * Lays out cards by item type, with itemTypes as the sole source of positions and count; it starts
 * empty, so nothing shows until code outside the adapter fills it. With an activity, the
 * constructor subscribes through AdReporter to a Long on the StringResolver key. Each value sets
 * date and rebinds every card, and the constructor then posts the current date's millis on the
 * same key. Type 6601 gets the binding-based day card, which follows the day by itself. Every
 * other type gets a CardHolder that rebuilds its content from date on each bind.
 */
package com.obraren.calendar.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.calendar.holder.QingRiCalendarCardHolder;
import com.obraren.calendar.viewmodel.CalendarDetailViewModel;
import com.obraren.weather.databinding.CalendarQingriCardBinding;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.ArrayList;
import java.util.Date;

import unnamed.AdReporter;
import unnamed.StringResolver;

/**
 * The light calendar's cards, one per item type in {@link #itemTypes}: the chosen day (6601, QingRiCalendarCardHolder),
 * its almanac (29), an ad (10000). The cards follow the day posted on the app's event bus (the picker's confirm); the
 * adapter posts today to begin with.
 * Types whose cards this build does not have (6602, 6603, 6604) show nothing.
 */
public class QingRiCalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_DAY = 6601;
    public static final int TYPE_ALMANAC = 29;
    public static final int TYPE_AD = 10000;

    public final ArrayList<Integer> itemTypes = new ArrayList<>();
    public final FragmentManager fragmentManager;
    public final FragmentActivity activity;
    public Date date = new Date();

    public QingRiCalendarAdapter(FragmentManager fragmentManager, FragmentActivity activity) {
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        if (activity != null) {
            // Each posted millis value replaces date and rebinds all cards.
            AdReporter.load(StringResolver.resolve(""), activity, Long.class, (Observer<Long>) millis -> {
                date = new Date(millis);
                notifyDataSetChanged();
            });
            // the screen opens on today
            AdReporter.report(StringResolver.resolve(""), date.getTime());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions index straight into itemTypes, so the list order is the card order.
        return itemTypes.get(position);
    }

    @Override
    public int getItemCount() {
        return itemTypes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Without an activity, type 6601 falls through to a plain CardHolder, which matches
        // neither branch in bind and stays empty.
        if (viewType == TYPE_DAY && activity != null) {
            return new QingRiCalendarCardHolder(
                    CalendarQingriCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), activity);
        }
        LinearLayout card = new LinearLayout(parent.getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        // Only the almanac card gets inner padding, so the ad banner fills the full width.
        if (viewType == TYPE_ALMANAC) {
            card.setPadding(padding, padding, padding, padding);
        }
        // RecyclerView.LayoutParams are set because the RecyclerView expects its own layout params
        // on each item view.
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardHolder(card, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The day card is not a CardHolder, so it is never rebound here and updates through its
        // own subscription.
        if (holder instanceof CardHolder) {
            ((CardHolder) holder).bind(date, activity);
        }
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        public final int type;
        public final LinearLayout card;

        public CardHolder(LinearLayout card, int type) {
            super(card);
            this.card = card;
            this.type = type;
        }

        void bind(Date date, FragmentActivity activity) {
            // Holders are reused and bind adds views each time, so clearing first stops lines or
            // banners from piling up.
            card.removeAllViews();
            if (type == TYPE_ALMANAC) {
                // A new view model is built on each bind; a null activity gives it a null
                // application.
                CalendarDetailViewModel almanac = new CalendarDetailViewModel(activity == null ? null : activity.getApplication());
                addLine(almanac.getYi(date), 14);
                addLine(almanac.getJi(date), 14);
            } else if (type == TYPE_AD && activity != null) {
                FrameLayout container = new FrameLayout(card.getContext());
                card.addView(container);
                AdWorkerParams params = new AdWorkerParams();
                params.setBannerContainer(container);
                // Each bind loads a new ad into a new container, so scrolling the card back into
                // view requests another banner.
                new AdWorker(activity, new SceneAdRequest(StringResolver.resolve("")), params).load();
            }
        }

        private void addLine(String text, int sizeSp) {
            TextView line = new TextView(card.getContext());
            line.setText(text);
            line.setTextSize(sizeSp);
            card.addView(line);
        }
    }
}
