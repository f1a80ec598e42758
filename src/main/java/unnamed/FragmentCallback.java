package unnamed;

import com.obraren.weather.Weather15DayActivityStyle1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The 15-day page (style 1) asks its screen to close: the back arrow of the page. */
public final class FragmentCallback implements Function0<Unit> {
    public final Weather15DayActivityStyle1 activity;

    public FragmentCallback(Weather15DayActivityStyle1 activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
