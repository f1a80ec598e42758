/*
 * Runnable that finishes the activity held by an ActivityHolder; the holder's activity must be
 * non-null when this runs, or finish() throws a NullPointerException.
 */
package unnamed;

public final class FinishActivityRunnable implements Runnable {

    public final ActivityHolder activityHolder;

    @Override
    public final void run() {
        this.activityHolder.activity.finish();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public FinishActivityRunnable(ActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
    }
}
