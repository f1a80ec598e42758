package unnamed;

import com.quavafen.template.module.launch.widgets.StartupView;

/** Starts the splash view's animation once the view is laid out. */
public final class AnimationStarter implements Runnable {

    public final StartupView view;

    public AnimationStarter(StartupView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.lottie.playAnimation();
    }
}
