package unnamed;

/** A WrappedSource that forwards to a delegate and can wrap another delegate the same way. */
public abstract class ForwardingBase implements WrappedSource {
    public final DelegateSource delegate;

    public ForwardingBase(DelegateSource delegate) {
        this.delegate = delegate;
    }

    public abstract WrappedSource wrap(DelegateSource delegate);

    public abstract boolean isCacheable();
}
