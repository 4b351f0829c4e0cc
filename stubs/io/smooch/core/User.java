// Stand-in for the maker's in-app messaging SDK (User): written from this app's callers.
package io.smooch.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The signed-in messaging user (anonymous until login). */
public class User {
    private static final User CURRENT = new User();
    private final Map<String, Object> metadata = new HashMap<>();
    private String externalId;

    public static User getCurrentUser() { return CURRENT; }

    public synchronized void addMetadata(Map<String, Object> values) { if (values != null) metadata.putAll(values); }

    public synchronized Map<String, Object> getMetadata() { return Collections.unmodifiableMap(new HashMap<>(metadata)); }

    public synchronized String getExternalId() { return externalId; }

    synchronized void signIn(String id) { externalId = id; }

    synchronized void signOut() { externalId = null; metadata.clear(); }
}
