package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

/** Whether the user has placed one of the app's widgets on the home screen. */
public final class WidgetChecker {

    private WidgetChecker() {
    }

    public static boolean isWidgetPresent(Context context, Class<?> providerClass) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return false;
        }
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, providerClass));
        return ids != null && ids.length > 0;
    }
}
