package unnamed;

/** A bound that a Boundable may carry (getBound/hasBound). */
public interface Bound {
}
