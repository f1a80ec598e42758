package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

import io.reactivex.Observable;
import kotlin.Pair;

/**
 * The app's own helpers that the shrinker moved into the name com.google.common.collect.Iterators
 * (not Guava's Iterators; kept in this package because a class of that name would hide Guava's,
 * which Robolectric needs at run time): routing
 * with extras, event tracking, click streams, status-bar set-up and reading, extras bundles and the
 * storage-permission check. Only the members the app calls.
 */
public final class Iterators {

    private Iterators() {
    }

    /** Opens the route with the pairs as its extras. */
    @SafeVarargs
    public static void navigate(String path, Pair<String, ?>... pairs) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (pairs != null) {
            for (Pair<String, ?> pair : pairs) {
                putPair(postcard.getExtras(), pair);
            }
        }
        postcard.navigation();
    }

    /** Reports an event (its values, in order) to the analytics sink. */
    public static void track(String... values) {
        AnalyticsSink.event("track", (Object[]) values);
    }

    /** Reports a page view. */
    public static void trackPageView(String pageName) {
        AnalyticsSink.event("page", pageName);
    }

    /** Reports a click in a dialog: where it was opened from, its style and the button. */
    public static void trackDialogClick(String source, String style, String button) {
        AnalyticsSink.event("dialog_click", source, style, button);
    }

    /** The clicks on the view, as a stream; disposing of it takes the click listener off. */
    public static Observable<Object> clicks(View view) {
        return Observable.create(emitter -> {
            view.setOnClickListener(emitter::onNext);
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }

    /**
     * Lets the activity draw under a transparent status bar; lightMode asks for dark status-bar
     * icons (for a light background).
     */
    public static void setTransparentStatusBar(Activity activity, boolean lightMode) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (lightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** The status bar's height in pixels (0 when the system names none). */
    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Puts the pair's value into the bundle under its key, by the value's type. */
    public static void putPair(Bundle bundle, Pair<String, ?> pair) {
        String key = pair.getFirst();
        Object value = pair.getSecond();
        if (value == null) {
            bundle.putSerializable(key, null);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Short) {
            bundle.putShort(key, (Short) value);
        } else if (value instanceof Byte) {
            bundle.putByte(key, (Byte) value);
        } else if (value instanceof Character) {
            bundle.putChar(key, (Character) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("Extra " + key + " has a type a Bundle cannot hold: "
                    + value.getClass().getName());
        }
    }

    /** Whether the app may read and write the shared storage (all-files access from Android 11). */
    public static boolean hasStorageAccess(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
