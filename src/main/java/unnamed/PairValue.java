package unnamed;

/** A start and an end value (ValueHolder records the frames it is given). */
public class PairValue<T> {
    public T first;
    public T second;
}
