package unnamed;

/** A page of the main screen that is told when it is shown (the calendar tab loads its data then). */
public interface CalendarLifecycle {
    void onFragmentShown();
}
