package unnamed;

/** What a tracked click points at: its label, sent with the click event (see ClickListener). */
public final class ClickTarget {
    public final CharSequence fileList;

    public ClickTarget(CharSequence label) {
        this.fileList = label;
    }
}
