package unnamed;

/** The kind a TypedDescriptor reports through getType(). */
public interface ContentType {
}
