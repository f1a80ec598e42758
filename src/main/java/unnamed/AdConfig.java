package unnamed;

/** The ad module's bidding switch: a bid ad (priority 0) is cached for the bid cache time. Off: no SDK server sends the bidding config here. */
public final class AdConfig {

    private static final AdConfig INSTANCE = new AdConfig();

    private volatile boolean enabled;

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
