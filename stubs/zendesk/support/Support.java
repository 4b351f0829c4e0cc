// Stand-in for the maker's support SDK (Support): written from this app's callers.
// The app's start points it at the help-desk host with setBaseUrl; until then provider() is null (SDK not set up).
package zendesk.support;

public enum Support {
    INSTANCE;

    private static volatile String baseUrl;

    /** The help-desk host requests go to, e.g. "http://127.0.0.1:8080"; null switches the SDK off. */
    public static void setBaseUrl(String url) {
        baseUrl = url == null ? null : url.replaceAll("/+$", "");
    }

    public ProviderStore provider() {
        String url = baseUrl;
        return url == null ? null : new ProviderStore(new RequestProvider(url));
    }
}
