package com.obraren.calendar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.nlf.calendar.Lunar;

import java.util.Date;
import java.util.List;

/** The almanac of a day: what it suits (yi) and what it does not (ji), from the 6tail lunar library. */
public class CalendarDetailViewModel extends AndroidViewModel {

    public CalendarDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public String getYi(Date date) {
        return join(Lunar.fromDate(date).getDayYi());
    }

    public String getJi(Date date) {
        return join(Lunar.fromDate(date).getDayJi());
    }

    private static String join(List<String> items) {
        StringBuilder text = new StringBuilder();
        for (String item : items) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(item);
        }
        return text.toString();
    }
}
