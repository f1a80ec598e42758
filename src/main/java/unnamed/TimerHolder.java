package unnamed;

/** The app-start timer object: AppStartupTask schedules the ad retry through it. */
public final class TimerHolder {

    public static final TimerHolder timer = new TimerHolder();

    private TimerHolder() {
    }
}
