package unnamed;

/** Reads media from the network with the app's user agent. */
public final class HttpDataSourceFactory {
    public final String userAgent;
    public final Object transferListener;

    public HttpDataSourceFactory(String userAgent, Object transferListener) {
        this.userAgent = userAgent;
        this.transferListener = transferListener;
    }
}
