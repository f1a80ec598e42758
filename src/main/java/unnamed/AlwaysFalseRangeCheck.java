/*
 * Shared singleton RangeCheck that rejects every input: isInRange returns false whatever its five
 * arguments are.
 */
package unnamed;

public final class AlwaysFalseRangeCheck implements SectionConfig.RangeCheck {
	@Override
	public final boolean isInRange(final int p0, final int p1, final int p2, final int p3, final int p4) {
		int sectionLength = SectionConfig.sectionLength;

		return false;
	}
	
	public static final AlwaysFalseRangeCheck INSTANCE = new AlwaysFalseRangeCheck();
}
