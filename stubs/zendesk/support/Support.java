// Stand-in for the maker's support SDK (Support): written from this app's callers.
// The app's start sets it up with init(Zendesk.INSTANCE); until then, or while the core has no desk, provider() is null.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private volatile Zendesk zendesk;

    public void init(Zendesk zendesk) { this.zendesk = zendesk; }

    public ProviderStore provider() {
        Zendesk core = zendesk;
        return core == null || !core.isInitialized() ? null : new ProviderStore(new RequestProvider(core));
    }
}
