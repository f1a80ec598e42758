/*
 * Returns the app's label as the package manager loads it, or an empty string when no label comes
 * back.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** The app's name as the launcher shows it. */
public final class AppNameResolver {

    private AppNameResolver() {
    }

    public static String resolveName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }
}
