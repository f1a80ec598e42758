// Stand-in for AndroidX lifecycle-extensions: the old ViewModelProviders.of(...) entry points.
package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

@Deprecated
public class ViewModelProviders {

    /**
     * Unlike the library, which throws IllegalStateException for a detached fragment, neither
     * Fragment overload checks.
     */
    public static ViewModelProvider of(Fragment fragment) {
        return new ViewModelProvider(fragment);
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity);
    }

    public static ViewModelProvider of(Fragment fragment, ViewModelProvider.Factory factory) {
        return factory == null ? of(fragment) : new ViewModelProvider(fragment.getViewModelStore(), factory);
    }

    public static ViewModelProvider of(FragmentActivity activity, ViewModelProvider.Factory factory) {
        return factory == null ? of(activity) : new ViewModelProvider(activity.getViewModelStore(), factory);
    }
}
