package unnamed;

/** A source wrapped around a DelegateSource (ForwardingBase). */
public interface WrappedSource {
}
