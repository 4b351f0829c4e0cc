// Stand-in for the maker's support SDK core (Zendesk): written from this app's callers; holds the desk the SDK
// talks to (set once by init at the app's start) and the SDK identity.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private volatile String url;
    private volatile Identity identity;

    /** The help desk at this URL, for this app id and OAuth client; with any of them empty the SDK stays off. */
    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        // Keeps only the URL, and the context and both ids are otherwise unused, unlike the real
        // SDK, which stores its state through the context.
        boolean complete = notEmpty(zendeskUrl) && notEmpty(applicationId) && notEmpty(oauthClientId);
        url = complete ? zendeskUrl : null;
    }

    public boolean isInitialized() { return url != null; }

    /** The desk's URL as init was given it, or null before init. */
    public String getUrl() { return url; }

    public void setIdentity(Identity identity) { this.identity = identity; }

    public Identity getIdentity() { return identity; }

    private static boolean notEmpty(String s) { return s != null && !s.trim().isEmpty(); }
}
