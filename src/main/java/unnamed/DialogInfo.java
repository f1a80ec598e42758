package unnamed;

/** What a dialog presenter is shown with: the screen that it gates, as the presenter's caller hands it on. */
public interface DialogInfo {
}
