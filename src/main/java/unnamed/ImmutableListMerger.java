/*
 * Stateless BinaryOperator, shared through INSTANCE, that merges two Guava ImmutableList.Builder
 * objects by copying the second builder's filled slots onto the end of the first. The source
 * builder is never modified.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Objects;
import java.util.function.BinaryOperator;

public final class ImmutableListMerger implements BinaryOperator {
    public static final ImmutableListMerger INSTANCE = new ImmutableListMerger();

    // Appends the elements of the second builder to the first one and returns the first.
    @Override
    public final Object apply(final Object first, final Object second) {
        ImmutableList.Builder target = (ImmutableList.Builder) first;
        ImmutableList.Builder source = (ImmutableList.Builder) second;
        Objects.requireNonNull(target);
        Objects.requireNonNull(source);
        Object[] elements = source.contents;
        int count = source.size;
        target.襵襵襵欚矘纒纒矘聰矘(target.size + count);
        // Copies count elements from index 0 of source.contents into target.contents starting at
        // target.size, so the call just before it is given the combined size first, and size is
        // raised only after the copy; for example, sizes 3 and 2 fill slots 3 and 4 and leave size
        // 5.
        System.arraycopy(elements, 0, target.contents, target.size, count);
        target.size += count;
        return target;
    }
}
