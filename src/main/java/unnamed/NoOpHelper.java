/*
 * Holds one static method that accepts a RouteCatalog.RouteInfo and ignores it.
 */
package unnamed;

public final class NoOpHelper {
    public static void noOp(RouteCatalog.RouteInfo routeInfo) {
    }
}
