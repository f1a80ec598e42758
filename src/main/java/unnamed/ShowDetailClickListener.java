/*
 * Click handler for a 40-day weather content row that opens CalendarDetailActivity for the date
 * captured at construction. The date goes into a Bundle as a Serializable. The holder's extraText
 * and a pair of decoded constant strings go in as string extras, and the bundle is merged into the
 * Intent last. The activity is started from the row's itemView context, and the click is then
 * reported to analytics.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarDetailActivity;
import com.obraren.weather.fortydays.holder.Weather40DayContentHolder;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDetailClickListener implements View.OnClickListener {
    public final Weather40DayContentHolder holder;
    public final Date date;

    public ShowDetailClickListener(Weather40DayContentHolder weather40DayContentHolder, Date date) {
        this.holder = weather40DayContentHolder;
        this.date = date;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Weather40DayContentHolder weather40DayContentHolder = this.holder;
        Date date = this.date;
        int i = Weather40DayContentHolder.sFlag;
        // Throws if the holder is null, before any Intent is built.
        Intrinsics.checkNotNullParameter(weather40DayContentHolder, StringDecoder.decode(""));
        Intent intent = new Intent(weather40DayContentHolder.itemView.getContext(), CalendarDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(""), date);
        String extraKey = StringDecoder.decode("");
        String extraValue = weather40DayContentHolder.extraText;
        // never true at runtime
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        intent.putExtra(extraKey, extraValue);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        // putExtras runs after the string extras, so a bundle key equal to one of theirs would
        // overwrite that extra.
        intent.putExtras(bundle);
        weather40DayContentHolder.itemView.getContext().startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
