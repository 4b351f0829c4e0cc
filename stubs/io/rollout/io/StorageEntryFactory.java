// Stand-in for the feature-flag SDK's StorageEntryFactory (not served here): written from the callers in this tree.
package io.rollout.io;

import io.rollout.analytics.serialization.Serializer;

public interface StorageEntryFactory {
    <T> StorageEntry<T> createEntry(String directory, String name, Serializer<T> serializer);
}
