/*
 * Lifecycle observer that, when the observed list changes, shows the text of the list's second
 * PairBean in the fragment.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.model.bean.PairBean;
import com.obraren.weathervoice.WeatherVoiceFragment2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherVoiceObserver3 implements Observer {
    public final WeatherVoiceFragment2 fragment;

    @Override
    public final void onChanged(Object data) {
        WeatherVoiceFragment2 fragment = this.fragment;
        // The emitted value must be an ArrayList; anything else throws ClassCastException here.
        ArrayList it = (ArrayList)data;
        int state = WeatherVoiceFragment2.initState;
        Intrinsics.checkNotNull(fragment, StringDecoder.decode(""));
        // Lists of two or fewer items are ignored; larger ones display the element at index 1,
        // which must be a PairBean.
        if (it.size() > 2) {
            fragment.showText(((PairBean)it.get(1)).getText());
        }
    }

    public WeatherVoiceObserver3(WeatherVoiceFragment2 fragment) {
        this.fragment = fragment;
    }
}
