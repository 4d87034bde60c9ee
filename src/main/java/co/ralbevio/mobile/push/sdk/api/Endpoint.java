/*
 * Holds the one shared base address the SDK builds server requests from: a custom address if one
 * was set, otherwise a fixed default.
 */
package co.ralbevio.mobile.push.sdk.api;

/** Base address of the push server; the configuration's baseUrl replaces the default. */
public final class Endpoint {

    private static final Endpoint INSTANCE = new Endpoint();
    private static final String DEFAULT_URL = "https://sdk.ralbevio.co";

    /**
     * Volatile, so a value set on one thread is seen by request threads; null means use the
     * default.
     */
    private volatile String customEndpoint;

    private Endpoint() {
    }

    public static Endpoint getInstance() {
        return INSTANCE;
    }

    public void setCustomEndpoint(String url) {
        customEndpoint = url;
    }

    public String getBaseUrl() {
        String url = customEndpoint != null ? customEndpoint : DEFAULT_URL;
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
