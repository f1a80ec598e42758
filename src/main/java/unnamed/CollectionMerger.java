/*
 * Combines two SortedMultisetList values by adding every element of the right one into the left
 * one, so the left one is changed and returned.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMultiset;

import java.util.Collection;
import java.util.function.BinaryOperator;

public final class CollectionMerger implements BinaryOperator<SortedMultisetList> {

    public static final CollectionMerger INSTANCE = new CollectionMerger();

    @Override
    public final SortedMultisetList apply(SortedMultisetList left, SortedMultisetList right) {
        Collection collection = left;
        int i = ImmutableSortedMultiset.欚聰矘矘襵襵欚纒襵欚纒矘纒;
        // Adds into left in place, so left must accept additions; right is only read.
        collection.addAll(right);
        return left;
    }
}
