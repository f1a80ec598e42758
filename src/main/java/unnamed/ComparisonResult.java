/*
 * Models a chained comparison: EQUAL still compares the next pair of values, while LESS and
 * GREATER are already decided and return themselves for any later pair. Callers chain compare
 * calls and read the outcome with getSign, which gives -1, 0 or 1.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class ComparisonResult {
    /**
     * Both decided results share one class and differ only in the stored sign.
     */
    public static final ComparisonResult LESS = new SignedResult(-1);
    public static final ComparisonResult GREATER = new SignedResult(1);
    public static final ComparisonResult EQUAL = new ComparisonResult(null) {

        @Override
        public ComparisonResult compare(Comparable left, Comparable right) {
            // Comparing 3 with 5 gives a negative result and moves the chain to LESS; equal values
            // keep it at EQUAL, so the next compare call decides.
            int result = left.compareTo(right);
            if (result < 0) {
                return ComparisonResult.LESS;
            }
            if (result > 0) {
                return ComparisonResult.GREATER;
            }
            return ComparisonResult.EQUAL;
        }

        @Override
        public int getSign() {
            return 0;
        }
    };

    public abstract ComparisonResult compare(Comparable<?> comparable, Comparable<?> comparable2);

    public abstract int getSign();

    public ComparisonResult(Object ignored) {
    }

    /** Result that stays fixed whatever is compared afterwards. */
    public static final class SignedResult extends ComparisonResult {
        public final int sign;

        public SignedResult(int sign) {
            super(null);
            this.sign = sign;
        }

        @Override
        public int getSign() {
            return this.sign;
        }

        @Override
        public ComparisonResult compare(Comparable<?> left, Comparable<?> right) {
            return this;
        }
    }
}
