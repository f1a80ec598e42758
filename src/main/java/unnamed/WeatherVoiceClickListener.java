/*
 * Click handler for the weather voice fragment whose only lasting effect is reporting the clicked
 * view to the analytics helper. Before that it checks that the fragment reference is not null.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weathervoice.WeatherVoiceFragment2;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherVoiceClickListener implements View.OnClickListener {
    public final WeatherVoiceFragment2 fragment;

    public WeatherVoiceClickListener(WeatherVoiceFragment2 weatherVoiceFragment2) {
        this.fragment = weatherVoiceFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WeatherVoiceFragment2 weatherVoiceFragment2 = this.fragment;
        int i = WeatherVoiceFragment2.sFlag;
        // A null fragment throws here, and the click is then never reported.
        Intrinsics.checkNotNullParameter(weatherVoiceFragment2, StringDecoder.decode(""));
        // never true at runtime
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
