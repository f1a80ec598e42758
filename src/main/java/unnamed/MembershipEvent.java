package unnamed;

/** Posted (EventBus) when the membership state is read again, e.g. after the ad SDK's web page closes. */
public class MembershipEvent {

    public final boolean isMember;

    public MembershipEvent(boolean isMember) {
        this.isMember = isMember;
    }
}
