/*
 * Stateless LongBinaryOperator that adds two longs, with a shared INSTANCE that can be reused
 * wherever an adding operator is needed.
 */
package unnamed;

import java.util.function.LongBinaryOperator;

public final class LongSumOperator implements LongBinaryOperator {
    public static final LongSumOperator INSTANCE = new LongSumOperator();

    public LongSumOperator() {
    }

    @Override
    public final long applyAsLong(long a, long b) {
        // Plain long addition wraps on overflow, so Long.MAX_VALUE plus 1 gives Long.MIN_VALUE.
        return a + b;
    }
}
