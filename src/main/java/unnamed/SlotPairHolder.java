/*
 * Holds a primary and a secondary value for each of two slot types in final public fields, set
 * once by the constructor; any of the four may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public class SlotPairHolder {
    @Nullable
    public final SlotTypeA primaryA;
    @Nullable
    public final SlotTypeA secondaryA;
    @Nullable
    public final SlotTypeB primaryB;
    @Nullable
    public final SlotTypeB secondaryB;

    /**
     * Stores each argument reference as given, with no null checks.
     */
    public SlotPairHolder(@Nullable final SlotTypeA primaryA, @Nullable final SlotTypeA secondaryA,
                          @Nullable final SlotTypeB primaryB, @Nullable final SlotTypeB secondaryB) {
        this.primaryA = primaryA;
        this.secondaryA = secondaryA;
        this.primaryB = primaryB;
        this.secondaryB = secondaryB;
    }
}
