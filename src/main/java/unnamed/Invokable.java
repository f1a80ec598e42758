package unnamed;

/** A function without arguments (Kotlin's Function0 shape). */
public interface Invokable<R> {
    R invoke();
}
