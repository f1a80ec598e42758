package unnamed;

/** A source that hands out its models in a batch (ModelProvider narrows the batch's type). */
public interface ModelSource {
    Batch<? extends ModelSource> getBatch();

    interface Batch<T> {
    }
}
