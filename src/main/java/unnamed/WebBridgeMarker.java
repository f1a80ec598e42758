/*
 * Empty marker interface that adds no members to BaseMarker, only its own type.
 */
package unnamed;

public interface WebBridgeMarker extends BaseMarker {
}
