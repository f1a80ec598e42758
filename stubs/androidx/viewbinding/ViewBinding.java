// Stand-in for AndroidX viewbinding: a generated binding that holds its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
