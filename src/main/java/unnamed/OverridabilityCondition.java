/*
 * Extra overridability rule for the Kotlin reflection descriptor resolver, with contract BOTH. For
 * two same-named members it gives a verdict based on whether AnnotationResolver reports each as
 * platform dependent. Descriptors that are unnamed or differently named get UNKNOWN.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class OverridabilityCondition implements ExternalOverridabilityCondition {
    @Override
    @NotNull
    public ExternalOverridabilityCondition.Contract getContract() {
        return Contract.BOTH;
    }

    @Override
    @NotNull
    public ExternalOverridabilityCondition.Result isOverridable(@NotNull MemberDescriptor superDescriptor, @NotNull MemberDescriptor subDescriptor, @Nullable OverridingContext context) {
        Intrinsics.checkNotNullParameter((Object) superDescriptor, "superDescriptor");
        Intrinsics.checkNotNullParameter((Object) subDescriptor, "subDescriptor");
        // If either descriptor is not a NamedMemberDescriptor, the rule gives no verdict.
        if (!(subDescriptor instanceof NamedMemberDescriptor) || !(superDescriptor instanceof NamedMemberDescriptor)) {
            return Result.UNKNOWN;
        }
        NamedMemberDescriptor namedMemberDescriptor = (NamedMemberDescriptor) subDescriptor;
        NamedMemberDescriptor namedMemberDescriptor2 = (NamedMemberDescriptor) superDescriptor;
        // A name mismatch yields UNKNOWN here, not INCOMPATIBLE.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(namedMemberDescriptor.getName(), namedMemberDescriptor2.getName())) {
            return Result.UNKNOWN;
        }
        // Example: two members both named "foo" and both platform dependent give OVERRIDABLE.
        if (AnnotationResolver.isPlatformDependent(namedMemberDescriptor)
                && AnnotationResolver.isPlatformDependent(namedMemberDescriptor2)) {
            return Result.OVERRIDABLE;
        }
        // Neither member is marked, so this rule has no opinion.
        if (!AnnotationResolver.isPlatformDependent(namedMemberDescriptor)
                && !AnnotationResolver.isPlatformDependent(namedMemberDescriptor2)) {
            return Result.UNKNOWN;
        }
        // Exactly one of the two members is platform dependent.
        return Result.INCOMPATIBLE;
    }
}
