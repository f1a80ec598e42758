/*
 * Multimap builder step that keeps a key factory and an expected size given by its creator. Both
 * are final and set once, after the superclass constructor runs.
 */
package unnamed;

import com.google.common.collect.MultimapBuilder;

public class MultimapBuilderConfig extends MultimapBuilder.u6b1au7e92u6b1au8975u8975u8975u8070u8070u8070u7e92 {
    public final MultimapBuilder.u8975u8070u8070u7e92u7e92u77d8u77d8u6b1a keyFactory;
    /**
     * Stored as given with no range check, so a negative value is kept.
     */
    public final int expectedSize;

    public MultimapBuilderConfig(MultimapBuilder.u8975u8070u8070u7e92u7e92u77d8u77d8u6b1a multimapKeyFactory, int i) {
        super();
        this.keyFactory = multimapKeyFactory;
        this.expectedSize = i;
    }
}
