/*
 * Updates CityLocationActivity's weather icon and curve chart whenever an observed list of numbers
 * changes. The first element, read as a Double, decides whether the Lottie icon is loaded, played
 * and shown, or hidden. The whole list is then drawn by a new CurveChartView that replaces
 * whatever the chart container held.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.CityLocationActivity;
import com.obraren.weather.view.CurveChartView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 天气预报图标观察者
 */
public final class CityLocationObserver implements Observer<List> {

    public final CityLocationActivity activity;

    public CityLocationObserver(CityLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(List floats) {
        CityLocationActivity activity = this.activity;
        int i = CityLocationActivity.requestCode;
        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
        // A null or empty list changes nothing, so the icon and chart keep their previous state.
        if (floats != null && floats.size() > 0) {
            // The first element must be a non-null Double; another type fails the cast, and null
            // fails the check below.
            Double currentTemperature = (Double) floats.get(0);
            Intrinsics.checkNotNull(currentTemperature);
            // Only a strictly positive value shows the icon. For example, 0.5 shows it, while 0.0
            // or -3.0 hides it with GONE so it takes no layout space.
            if (currentTemperature > 0.0) {
                LottieAnimationView lottieAnimationView = activity.weatherIcon;
                if (lottieAnimationView != null) {
                    lottieAnimationView.setAnimation(StringDecoder.decode(""));
                }
                LottieAnimationView lottieAnimationView2 = activity.weatherIcon;
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.playAnimation();
                }
                ImageView imageView = activity.weatherIcon;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
            } else {
                ImageView imageView2 = activity.weatherIcon;
                if (imageView2 != null) {
                    imageView2.setVisibility(View.GONE);
                }
            }
            // A fresh chart is built on every change, and old children are removed first, so the
            // container ends up holding exactly one chart.
            CurveChartView curveChartView = new CurveChartView(activity);
            curveChartView.setData(floats);
            FrameLayout frameLayout = activity.chartContainer;
            if (frameLayout != null) {
                frameLayout.removeAllViews();
            }
            FrameLayout frameLayout2 = activity.chartContainer;
            if (frameLayout2 != null) {
                frameLayout2.addView(curveChartView);
            }
        }
    }
}
