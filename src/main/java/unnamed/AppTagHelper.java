/*
 * Reads the "app_tag" meta-data from the app's own manifest entry through PackageManager and
 * returns it as text. When the package, the meta-data Bundle or the key is missing, it returns ""
 * rather than null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** The app's channel tag, from the manifest's meta-data "app_tag" ("" when the build names none). */
public final class AppTagHelper {

    public static final String META_APP_TAG = "app_tag";

    private AppTagHelper() {
    }

    public static String getAppTag(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object tag = metaData == null ? null : metaData.get(META_APP_TAG);
            // A value that is not a string, such as a number, comes back as its String.valueOf
            // text.
            return tag == null ? "" : String.valueOf(tag);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
