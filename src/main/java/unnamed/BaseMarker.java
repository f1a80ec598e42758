package unnamed;

/** Marker supertype of the web-bridge markers (WebBridgeMarker); it declares nothing. */
public interface BaseMarker {
}
