package unnamed;

import android.view.View;
import android.widget.TextView;

import com.obraren.weather.view.AqDialPlateView;

/** Marks an air-quality value with the colour of its level. */
public final class TextStyler {

    private TextStyler() {
    }

    /**
     * Colours the view by the level of the value (an AQI-scaled number): a TextView's text when {@code asText},
     * else the view's background. A value that is no number leaves the view as it is.
     */
    public static void applyValue(View view, String value, boolean asText) {
        if (view == null || value == null) {
            return;
        }
        double number;
        try {
            number = Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return;
        }
        int color = AqDialPlateView.levelColor(number);
        if (asText && view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }
}
