// Stand-in for the feature-flag SDK's TargetGroupLinkArchiver (not served here): written from the callers in this tree.
package io.rollout.experiments;

import io.rollout.io.StorageEntry;

/** Keeps the configuration's target-group section, so it survives restarts with the configuration. */
public class TargetGroupLinkArchiver {
    private final StorageEntry<String> storage;

    public TargetGroupLinkArchiver(StorageEntry<String> storage) { this.storage = storage; }

    public void archive(String targetGroupsJson) { storage.write(targetGroupsJson); }

    public String read() { return storage.read(); }
}
