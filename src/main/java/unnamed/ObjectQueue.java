package unnamed;

/** Queue of values that RotationMatrixHolder keeps. */
public final class ObjectQueue<T> {
}
