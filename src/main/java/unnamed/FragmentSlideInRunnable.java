/*
 * Animates a given view upward along translationY by the current height of a fragment's voice
 * view. The constructor only captures the fragment, the view and a duration. run() reads the
 * fragment's binding, builds an ObjectAnimator, stores it in the fragment's animator field and
 * starts it with ease-in-out timing and a HideOnAnimationEndListener.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.obraren.weather.databinding.WeatherVoiceFragment7Binding;
import com.obraren.weathervoice.WeatherVoiceFragment7;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentSlideInRunnable implements Runnable {
    public final WeatherVoiceFragment7 fragment;
    public final View view;
    /**
     * Passed to setDuration unchanged, so it is in milliseconds.
     */
    public final long durationMs;

    @Override
    public final void run() {
        WeatherVoiceFragment7 fragment = this.fragment;
        View view = this.view;
        long durationMs = this.durationMs;
        int i = WeatherVoiceFragment7.DEFAULT_REPEAT_COUNT;
        Intrinsics.checkNotNullParameter(fragment, StringResolver.stringConfig(""));
        Intrinsics.checkNotNullParameter(view, StringResolver.stringConfig(""));
        WeatherVoiceFragment7Binding binding = fragment.binding;
        // A null binding ends run() with a NullPointerException before any animator is built or
        // stored.
        if (binding == null) {
            Intrinsics.throwJavaNpe(StringResolver.stringConfig(""));
            throw null;
        }
        // With a height of 240 the view moves from 0 to -240 pixels; a height of 0, as before
        // layout, gives no visible movement.
        int height = binding.voiceView.getHeight();
        StringResolver.stringConfig("");
        String string = StringResolver.stringConfig("");
        float offset = height;
        Intrinsics.stringPlus(string, offset);
        Property property = View.TRANSLATION_Y;
        // Slides the view up by the height of the voice view
        fragment.animator = ObjectAnimator.ofFloat(view, property, 0.0f, -offset);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        ObjectAnimator objectAnimator = fragment.animator;
        for (int i2 = 0; i2 < 10; i2++) {
        }
        if (objectAnimator != null) {
            // Interpolator, duration and listener are all set before start(), so they apply from
            // the first frame.
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            objectAnimator.setDuration(durationMs);
            objectAnimator.addListener(new HideOnAnimationEndListener());
            objectAnimator.start();
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Nothing is read from the fragment here; binding and height are read when run() executes.
     */
    public FragmentSlideInRunnable(WeatherVoiceFragment7 weatherVoiceFragment7, View view, long durationMs) {
        this.fragment = weatherVoiceFragment7;
        this.view = view;
        this.durationMs = durationMs;
    }
}
