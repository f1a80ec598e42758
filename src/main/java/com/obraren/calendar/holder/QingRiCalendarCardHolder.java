package com.obraren.calendar.holder;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.calendar.viewmodel.StarViewModel;
import com.obraren.weather.databinding.CalendarQingriCardBinding;

import unnamed.AdReporter;
import unnamed.CalendarDayObserver;
import unnamed.StringResolver;

/**
 * The light calendar's day card: the chosen day's date, week, lunar date and year, star sign and almanac. It follows
 * the day (millis) posted on the app's event bus, which CalendarDayObserver shows on it.
 */
public class QingRiCalendarCardHolder extends RecyclerView.ViewHolder {
    public static int sFlag;

    public final CalendarQingriCardBinding mBinding;
    public final StarViewModel starViewModel;

    @SuppressWarnings("unchecked")
    public QingRiCalendarCardHolder(@NonNull CalendarQingriCardBinding binding, @NonNull FragmentActivity activity) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.starViewModel = new ViewModelProvider(activity).get(StarViewModel.class);
        AdReporter.load(StringResolver.resolve(""), activity, Long.TYPE, new CalendarDayObserver(this));
    }
}
