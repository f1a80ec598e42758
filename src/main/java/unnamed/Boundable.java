/*
 * A Bound that can also hold an optional inner Bound and report whether one is present.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface Boundable extends Bound{
    @Nullable
    Bound getBound();
    boolean hasBound();
}
