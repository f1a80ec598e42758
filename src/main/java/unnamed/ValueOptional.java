package unnamed;

import java.util.Objects;

/**
 * The value is null only when empty. The value constructor rejects null, and the final field
 * cannot change later.
 */
public class ValueOptional<T> {
    public final T value;

    /**
     * Shared empty instance.
     */
    public static final ValueOptional<?> EMPTY = new ValueOptional<>();

    /**
     * Constructs an empty instance.
     *
     */
    public ValueOptional() {
        // Any number of empty instances can exist besides EMPTY, so emptiness is tested by null
        // and never by identity.
        this.value = null;
    }

    /**
     * Constructs an instance with the value present.
     *
     * @param value the non-null value to be present
     * @throws NullPointerException if value is null
     */
    public ValueOptional(T value) {
        this.value = Objects.requireNonNull(value);
    }

    /**
     * Indicates whether some other object is "equal to" this Optional. The
     * other object is considered equal if:
     * <ul>
     * <li>it is also an {@code ValueOptional} and;
     * <li>both instances have no value present or;
     * <li>the present values are "equal to" each other via {@code equals()}.
     * </ul>
     *
     * @param o an object to be tested for equality
     * @return {@code true} if the other object is "equal to" this object
     * otherwise {@code false}
     */
    @Override
    public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            // instanceof ignores the type argument, so empty instances of different element types
            // compare equal.
            if (!(o instanceof ValueOptional)) {
                return false;
            }

            ValueOptional<?> other = (ValueOptional<?>) o;
            // The reference check covers two empties and the same object. The null guard stops an
            // empty instance from calling equals.
            return value == other.value
                    || (value != null && value.equals(other.value));
    }

    /**
     * Returns the hash code value of the present value, if any, or 0 (zero) if
     * no value is present.
     *
     * @return hash code value of the present value or 0 if no value is present
     */
    @Override
    public int hashCode() {
        // Matches equals: equal values give equal hashes, and every empty instance hashes to 0.
        return value != null ? value.hashCode() : 0;
    }

    /**
     * Returns "Optional[value]" if a value is present, otherwise
     * "Optional.empty".
     *
     * @return the string representation of this instance
     */
    @Override
    public String toString() {
        return value != null
                ? String.format("Optional[%s]", value)
                : "Optional.empty";
    }

    /**
     * Performs the given action with the value, otherwise performs the given
     * empty-based action.
     *
     * @param action      the action to be performed, if a value is present
     * @param emptyAction the empty-based action to be performed, if no value is
     *                    present
     * @throws NullPointerException if a value is present and the given action is
     *                              {@code null}, or no value is present and the given empty-based
     *                              action is {@code null}.
     */
    public void ifPresentOrElse(ResultConsumer<? super T> action, Runnable emptyAction) {
        // Only the argument for the branch taken must be non-null; the other may be null.
        if (value != null) {
            action.accept(value);
        } else {
            emptyAction.run();
        }
    }

}
