/*
 * Maps each supertype for the Kotlin reflection type checker. It takes the flexible type's lower
 * bound through baseType, substitutes it invariantly with the held substitutor, and wraps the
 * result through baseType again. The two fields are fixed at construction, so every transformType
 * call uses the same base type and substitutor.
 */
package unnamed;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public final class SubstitutingTypeContext extends AbstractTypeCheckerContext.SupertypesPolicy.DoCustomTransform {
    public final TypeInfo baseType;
    public final TypeSubstitutor substitutor;

    public SubstitutingTypeContext(TypeInfo typeInfo, TypeSubstitutor typeSubstitutor) {
        this.baseType = typeInfo;
        this.substitutor = typeSubstitutor;
    }

    @Override
    @NotNull
    public ValueSource transformType(@NotNull AbstractTypeCheckerContext abstractTypeCheckerContext, @NotNull KotlinType kotlinType) {
        TypeInfo typeInfo = this.baseType;
        TypeSubstitutor typeSubstitutor = this.substitutor;
        TypeArgument lowerBoundIfFlexible = (TypeArgument) typeInfo.toLowerBound(kotlinType);
        // INVARIANT variance applies the substitution with no widening or narrowing of the
        // argument's position.
        TypeArgument safeSubstitute = typeSubstitutor.safeSubstitute(lowerBoundIfFlexible, Variance.INVARIANT);
        ValueSource wrap = typeInfo.wrap(safeSubstitute);
        // A null result from wrap throws NullPointerException here, so the method never returns
        // null.
        Objects.requireNonNull(wrap);
        return wrap;
    }
}
