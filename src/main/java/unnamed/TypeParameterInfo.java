/*
 * Describes a type parameter: its bounds, position flags, variance, default type and type
 * constructor, along with a link back to an original of the same interface type.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public interface TypeParameterInfo extends Annotated, DeclarationDescriptor {
    
    @NotNull
    List<TypeArgument> getUpperBounds();

    boolean isReified();

    
    @NotNull
    TypeProjection getDefaultType();

    int getIndex();

    boolean isCaptured();

    
    @NotNull
    Variance getVariance();

    
    @NotNull
    TypeParameterInfo getOriginal();

    
    /**
     * Narrows the inherited return type to a non-null ClassifierDescriptor.
     */
    @Override
    @NotNull
    ClassifierDescriptor getTypeConstructor();
}
