// Stand-in for the maker's support SDK (ProviderStore): written from this app's callers.
package zendesk.support;

public class ProviderStore {
    private final RequestProvider requestProvider;

    ProviderStore(RequestProvider requestProvider) { this.requestProvider = requestProvider; }

    public RequestProvider requestProvider() { return requestProvider; }
}
