/*
 * Runnable that, when executed, reads a static field of PlayerControlView and then calls 襵欚聰纒纒襵聰
 * on the held view.
 */
package unnamed;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class ControlViewRunnable  implements Runnable {
    public final PlayerControlView playerControlView;

    @Override
    public final void run() {
        PlayerControlView view = this.playerControlView;
        int staticValue = PlayerControlView.襵欚欚欚矘襵襵欚聰聰纒聰;
        view.襵欚聰纒纒襵聰();
    }

    public ControlViewRunnable(PlayerControlView view) {
        this.playerControlView = view;
    }
}
