package unnamed;

/** Section settings read by the range checks: the section length and the check's shape. */
public final class SectionConfig {
    public static int sectionLength;

    private SectionConfig() {
    }

    public interface RangeCheck {
        boolean isInRange(int p0, int p1, int p2, int p3, int p4);
    }
}
