/*
 * Shared error callback. On every error response it posts UiThreadTask.INSTANCE to the UI thread.
 * The response is only checked for null.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CommonResp;
import com.xm.ark.base.utils.thread.ThreadUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CommonErrorListener implements CallBackErrorListener {
    /**
     * Holds no state, so this single instance can serve every caller.
     */
    public static final CommonErrorListener INSTANCE = new CommonErrorListener();

    @Override
    public final void onError(CommonResp commonResp) {
        // A null response throws here, before anything is posted.
        Intrinsics.checkNotNullParameter(commonResp, StringDecoder.decode(""));
        ThreadUtils.runInUIThread(UiThreadTask.INSTANCE);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
