/*
 * Hosts the floating ad view directly in a bare activity. The first test checks that a load with
 * no ad filled adds no child and never calls the callback, even after a long idle. The second
 * checks that showView moves the view up by the base_dp_100 dimension.
 */
package com.obraren.weather.view;

import androidx.appcompat.app.AppCompatActivity;

import com.deserte.deem.AppRunner;
import com.obraren.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CacheKeys;
import unnamed.PreferenceStore;

import static org.junit.Assert.assertEquals;

/** The floating banner ad: the ad SDK fills nothing here, so the view stays empty and its callback is never told. */
@RunWith(RobolectricTestRunner.class)
public class FloatAdView2Test {

    /**
     * Builds a fresh activity for each call so the tests share no view. Setting the view as
     * content attaches it to a window.
     */
    private static FloatAdView2 host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FloatAdView2 view = new FloatAdView2(activity, null);
        activity.setContentView(view);
        return view;
    }

    @Test
    public void anUnfilledAdLeavesTheViewEmptyAndRetriesWithoutShowing() {
        PreferenceStore.putBoolean(CacheKeys.KEY_CINEMA_FLAG, true);
        FloatAdView2 view = host();
        AtomicInteger shown = new AtomicInteger();

        // The callback is a Kotlin function type returning Unit, so the Java lambda must return
        // Unit.INSTANCE. Each call adds one to the counter.
        view.loadAd((android.app.Activity) view.getContext(), "", ok -> {
            shown.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        AppRunner.idle(100);
        // Advancing the looper clock by 45 seconds runs any delayed work the view posts in that
        // span. A later load that did fill would have shown by the checks below.
        AppRunner.idle(45_000);

        assertEquals(0, view.getChildCount());
        assertEquals(0, shown.get());
    }

    @Test
    public void showViewSlidesTheBannerUpByItsHeight() {
        FloatAdView2 view = host();
        view.showView();
        AppRunner.idle(1000);

        float height = view.getResources().getDimension(R.dimen.base_dp_100);
        // The expected end position is the negative of the dimension, compared within half a pixel
        // because the translation is a float.
        assertEquals(-height, view.getTranslationY(), 0.5f);
    }
}
