// Stand-in for the feature-flag SDK's Storage (not served here): written from the callers in this tree.
package io.rollout.io;

public interface Storage {
    StorageEntry<String> getTargetGroupStorage();
    StorageEntry<String> getConfigurationStorage();
}
