package unnamed;

/** A fully qualified name (PlatformDependentHolder names kotlin.internal.PlatformDependent). */
public final class DescriptorModifier {
    public final String name;

    public DescriptorModifier(String name) {
        this.name = name;
    }
}
