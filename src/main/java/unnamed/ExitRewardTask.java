/*
 * Runnable that asks the web interface for its current view container and, when one is attached,
 * has it show the exit reward view for the given excitation bean. When getContainer() returns null
 * the task does nothing, so posting it after the container is gone has no effect.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.adcore.web.SceneSdkBaseWebInterface;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.common.IBaseWebViewContainer;

/**
 * 说明： 弹出退出激励弹窗<p></p>
 */
public final class ExitRewardTask implements Runnable {

    /**
     * Both values are captured at construction and read once in run(); the task keeps no other
     * state.
     */
    public final SceneSdkBaseWebInterface webInterface;
    public final AdModuleExcitationBean excitationBean;

    public ExitRewardTask(SceneSdkBaseWebInterface webInterface, AdModuleExcitationBean excitationBean) {
        this.webInterface = webInterface;
        this.excitationBean = excitationBean;
    }

    @Override
    public void run() {
        final SceneSdkBaseWebInterface face = this.webInterface;
        final AdModuleExcitationBean bean = this.excitationBean;
        IBaseWebViewContainer container = face.getContainer();
        if (container != null) {
            container.showExitRewardView(bean);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
