/*
 * Forwarding wrapper that always reports itself cacheable and, when asked to wrap another
 * delegate, returns a fresh instance of the same class.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingWrapper extends ForwardingBase {

    public DelegatingWrapper(@NotNull DelegateSource delegate) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
    }

    @NotNull
    @Override
    public WrappedSource wrap(@NotNull DelegateSource delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        return new DelegatingWrapper(delegate);
    }

    @Override
    public boolean isCacheable() {
        return true;
    }
}
