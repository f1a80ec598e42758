/*
 * Holds a callback and a fixed boolean so the result can be delivered later, on whichever thread
 * runs this Runnable.
 */
package unnamed;

import android.os.Build;

public final class ResultRunnable implements Runnable {
    /**
     * Both fields are final and set once by the constructor.
     */
    public final BooleanCallback callback;
    public final boolean result;

    @Override
    public final void run() {
        this.callback.onResult(this.result);
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");

    }

    public ResultRunnable(BooleanCallback callback, boolean result) {
        this.callback = callback;
        this.result = result;
    }
}
