/*
 * Background task that starts the Tongdun device-fingerprint SDK and fetches the fingerprint
 * string. It stores that string, paired with 1, in shared state. It then posts a result runnable
 * to the UI thread with the fingerprint and the recorded start time.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import cn.tongdun.android.shell.FMAgent;
import cn.tongdun.android.shell.TDOption;

import com.xm.ark.base.utils.thread.ThreadUtils;

public final class TongdunInitTask implements Runnable {
    public final Context context;

    public final TDOption option;

    @Override
    public final void run() {
        final Context context = this.context;
        TDOption option = this.option;
        // A failed init is only logged; the fingerprint is still requested afterwards.
        try {
            FMAgent.init(context, option);
        } catch (Exception e) {
            StringDecoder.decode("");
            e.printStackTrace();
        }
        // 获取同盾设备指纹
        String blackBox = FMAgent.onEvent(context);
        StringDecoder.decode("");
        SystemClock.elapsedRealtime();
        StringDecoder.decode("");

        // The pair is stored before the UI-thread post, so it is already set when the posted
        // runnable runs.
        TongdunState.pendingPair = new Pair<>(blackBox, 1);
        long startTime = TongdunState.startTime;
        TongdunResultRunnable runnable = new TongdunResultRunnable(blackBox, startTime, 1);
        ThreadUtils.runInUIThread(runnable);
    }

    public TongdunInitTask(Context context, TDOption option) {
        this.context = context;
        this.option = option;
    }
}
