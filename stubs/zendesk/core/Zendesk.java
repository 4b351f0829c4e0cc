// Stand-in for the maker's support SDK core (Zendesk): written from this app's callers; holds the SDK identity.
package zendesk.core;

public enum Zendesk {
    INSTANCE;

    private volatile Identity identity;

    public void setIdentity(Identity identity) { this.identity = identity; }

    public Identity getIdentity() { return identity; }
}
