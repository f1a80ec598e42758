package unnamed;

import com.quavafen.template.module.launch.LaunchActivity;

/** Marks today's start as reported once the launcher's events have gone out. */
public final class ReportCallback implements EventReporter.Listener {

    public final LaunchActivity activity;

    public ReportCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReported(boolean success) {
        LaunchTimer.setReported(success);
    }
}
