/*
 * Holds a single shared DescriptorModifier for the annotation name
 * kotlin.internal.PlatformDependent, created once when the class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PlatformDependentHolder {
    @NotNull
    public static final DescriptorModifier PLATFORM_DEPENDENT = new DescriptorModifier("kotlin.internal.PlatformDependent");
}
