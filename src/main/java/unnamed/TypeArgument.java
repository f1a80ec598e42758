package unnamed;

/** A type argument (TypeDescriptor.getArguments). */
public interface TypeArgument {
}
