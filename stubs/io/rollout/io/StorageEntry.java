// Stand-in for the feature-flag SDK's StorageEntry (not served here): written from the callers in this tree.
package io.rollout.io;

/** One stored value; read gives null when nothing (readable) is stored. */
public interface StorageEntry<T> {
    T read();
    void write(T value);
}
