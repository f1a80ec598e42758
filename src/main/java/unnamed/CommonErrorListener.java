package unnamed;

import android.os.Build;

import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CommonResp;
import com.xm.ark.base.utils.thread.ThreadUtils;

public final class CommonErrorListener implements CallBackErrorListener {
    public static final CommonErrorListener INSTANCE = new CommonErrorListener();

    @Override
    public final void onError(CommonResp commonResp) {
        NullCheck.checkParameter(commonResp, StringDecoder.decode(""));
        ThreadUtils.runInUIThread(UiThreadTask.INSTANCE);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
