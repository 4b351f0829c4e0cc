// Stand-in for the feature-flag SDK's InMemoryStorageEntry (not served here): written from the callers in this tree.
package io.rollout.io;

public class InMemoryStorageEntry<T> implements StorageEntry<T> {
    private volatile T value;

    @Override public T read() { return value; }
    @Override public void write(T value) { this.value = value; }
}
