package unnamed;

/**
 * Dialog statistics: {@link #showDialog} reports that a dialog was shown (the callers show their
 * dialogs themselves; none passes a screen to show one on), {@link #track} a click in it. Both go to
 * {@link AnalyticsSink}.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static void showDialog(String... values) {
        AnalyticsSink.event("dialog_show", (Object[]) values);
    }

    public static void track(String... values) {
        AnalyticsSink.event("dialog_click", (Object[]) values);
    }
}
