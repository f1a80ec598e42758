/*
 * Shows a string from StringResolver as a toast on the context captured at construction, through
 * ToastUtils.showSingleToast.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.base.utils.toast.ToastUtils;

public final class ToastRunnable implements Runnable {

    public final Context context;

    public ToastRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        ToastUtils.showSingleToast(this.context, StringResolver.fileList(""));
    }
}
