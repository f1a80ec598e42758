/*
 * Marker interface that adds no members to ReflectionSubject.
 */
package unnamed;

public interface ExtendedMarker extends ReflectionSubject {
}
