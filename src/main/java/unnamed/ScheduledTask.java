/*
 * Runnable that, when run, makes the TaskScheduler given at construction apply its own pending
 * value. That value is read at run time, not when the task was created.
 */
package unnamed;

public final class ScheduledTask implements Runnable {
    public final TaskScheduler task;
    @Override
    public final void run() {
        TaskScheduler scheduler = this.task;
        scheduler.applyPending(scheduler.pending);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public ScheduledTask(TaskScheduler taskScheduler) {
        this.task = taskScheduler;
    }
}
