// Stand-in for the xm ark SDK: the UI task that the SDK runs after a failed server call (its work is not in the tree; it logs).
package unnamed;

import android.util.Log;

public final class UiThreadTask implements Runnable {
    public static final UiThreadTask INSTANCE = new UiThreadTask();

    private UiThreadTask() {
    }

    @Override
    public void run() {
        Log.d("ArkSdk", "server call failed");
    }
}
