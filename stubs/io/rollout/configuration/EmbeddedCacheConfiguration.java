// Stand-in for the feature-flag SDK's EmbeddedCacheConfiguration (not served here): written from the callers in this tree.
package io.rollout.configuration;

import io.rollout.io.StorageEntry;

import java.nio.charset.StandardCharsets;

/** The configuration built into the app, used when none was stored yet (and then stored). */
public class EmbeddedCacheConfiguration {
    private final byte[] configuration;
    private final StorageEntry<String> storage;

    public EmbeddedCacheConfiguration(byte[] configuration, StorageEntry<String> storage) {
        this.configuration = configuration;
        this.storage = storage;
    }

    /** Stores the embedded configuration when nothing is stored; true when it did. */
    public boolean seedStorage() {
        if (storage.read() != null) return false;
        storage.write(new String(configuration, StandardCharsets.UTF_8));
        return true;
    }
}
