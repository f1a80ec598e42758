/*
 * Tests an object by first mapping it through the transforming list's function, then applying the
 * wrapped predicate to the mapped value.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.function.Predicate;

public final class FilteredPredicate implements Predicate {

    public final Lists.TransformingRandomAccessList list;
    public final Predicate predicate;

    public FilteredPredicate(Lists.TransformingRandomAccessList transformingRandomAccessList,
            Predicate predicate) {
        this.list = transformingRandomAccessList;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object o) {
        Lists.TransformingRandomAccessList list = this.list;
        // The list's elements are never read; only its function is used.
        return predicate.test(list.function.apply(o));
    }
}
