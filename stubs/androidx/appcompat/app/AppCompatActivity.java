// Stand-in for AndroidX appcompat: the app's activity base, a FragmentActivity (no AppCompat theming or delegate here).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    public AppCompatActivity() {
    }
}
