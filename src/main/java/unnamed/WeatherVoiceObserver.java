/*
 * Observes page weather data for WeatherVoiceFragment4 and plays a matching animation on the
 * binding's animationView. VoiceViewModel maps the day weather type of forecast entry 2 to an
 * animation source. A prefix check on that source decides whether it is loaded from a URL or by
 * name, and the animation is then played and reported to EventTracker. Every read of
 * voiceViewModel or binding throws an uninitialized-property exception if that field is still
 * null.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.databinding.WeatherVoiceHolderEnjoyweatherBinding;
import com.obraren.weather.viewmodel.VoiceViewModel;
import com.obraren.weathervoice.WeatherVoiceFragment4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WeatherVoiceObserver implements Observer {
    public final WeatherVoiceFragment4 fragment;

    @Override
    public final void onChanged(Object it) {
        WeatherVoiceFragment4 owner = this.fragment;
        WPageDataBean pageData = (WPageDataBean) it;
        int staticCode = WeatherVoiceFragment4.staticCode;
        Intrinsics.checkNotNullParameter(owner, StringResolver.resolve(""));
        VoiceViewModel viewModel = owner.voiceViewModel;
        // voiceViewModel must be assigned before data arrives; if it is null, this throws instead
        // of going on.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
            throw null;
        } else {
            // Index 2 requires at least three forecast entries, since a shorter list throws
            // IndexOutOfBoundsException; pageData itself is not null-checked before this access.
            String dayWeatherType = pageData.forecast15DayWeathers.getForecast15DayWeathers().get(2).getDayWeatherType();
            Intrinsics.checkNotNullExpressionValue(dayWeatherType, StringResolver.resolve(""));
            String res = viewModel.getWeatherAnimation(dayWeatherType);
            // A case-sensitive prefix match, because ignoreCase is false, chooses between loading
            // from a URL and loading by name.
            if (StringsKt.startsWith(res, StringResolver.resolve(""), false)) {
                WeatherVoiceHolderEnjoyweatherBinding urlBinding = this.fragment.binding;
                if (urlBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                    throw null;
                }

                urlBinding.animationView.setAnimationFromUrl(res);
            } else {
                WeatherVoiceHolderEnjoyweatherBinding assetBinding = this.fragment.binding;
                if (assetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                    throw null;
                }

                assetBinding.animationView.setAnimation(res);
            }

            WeatherVoiceHolderEnjoyweatherBinding playBinding = this.fragment.binding;
            if (playBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                throw null;
            } else {
                // Playback and tracking follow whichever branch set the source, so both load paths
                // share these steps.
                playBinding.animationView.playAnimation();
                WeatherVoiceHolderEnjoyweatherBinding trackBinding = this.fragment.binding;
                if (trackBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringResolver.resolve(""));
                    throw null;
                } else {
                    EventTracker.trackView(trackBinding.animationView);
                }
            }
        }
    }

    public WeatherVoiceObserver(WeatherVoiceFragment4 fragment) {
        this.fragment = fragment;
    }
}
