package unnamed;

/** The lottery ad could not be shown: the ad screen ends. */
public final class AdShowFailedTask implements Runnable {
    public final LotteryAdListener listener;

    public AdShowFailedTask(LotteryAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.finish();
    }
}
