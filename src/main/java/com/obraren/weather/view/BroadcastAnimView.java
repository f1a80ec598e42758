package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/** The realtime card's broadcast icon, animated while the weather is read out. */
public class BroadcastAnimView extends LottieAnimationView {
    public BroadcastAnimView(Context context) {
        super(context);
    }

    public BroadcastAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends the animation where it is. */
    public void stopAnimation() {
        cancelAnimation();
    }
}
