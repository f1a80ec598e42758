/*
 * Wraps a list of AnnotationItem values as an AnnotationSet. Emptiness, iteration and text form
 * come straight from the list. Lookups by DescriptorModifier are handed to AnnotationResolver,
 * with this set passed as the source to search.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnnotationList
        implements AnnotationSet {

    @NotNull
    public final List<AnnotationItem> items;

    public AnnotationList(@NotNull List<? extends AnnotationItem> annotations) {
        Intrinsics.checkNotNull(annotations, "annotations");
        // Stores the given list itself rather than a copy, so later changes to that list show
        // through this set. The cast only lets the wider element type be stored.
        this.items = (List<AnnotationItem>) annotations;
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<AnnotationItem> iterator() {
        return this.items.iterator();
    }

    @Override
    @NotNull
    public String toString() {
        return this.items.toString();
    }

    @Override
    @Nullable
    public AnnotationItem findAnnotation(@NotNull DescriptorModifier fqName) {
        return AnnotationResolver.resolveAnnotation(this, fqName);
    }

    @Override
    public boolean hasAnnotation(@NotNull DescriptorModifier fqName) {
        return AnnotationResolver.isAnnotationPresent(this, fqName);
    }
}
