package unnamed;

/** Catalogue of routes; RouteInfo is one entry of it (NoOpHelper takes one). */
public final class RouteCatalog {
    private RouteCatalog() {
    }

    public static final class RouteInfo {
    }
}
