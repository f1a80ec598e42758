package unnamed;

/** Holds a pending value and applies it when its ScheduledTask runs. */
public abstract class TaskScheduler {
    public Object pending;

    public abstract void applyPending(Object pending);
}
