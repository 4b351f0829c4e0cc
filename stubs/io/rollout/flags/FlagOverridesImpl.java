// Stand-in for the feature-flag SDK's FlagOverridesImpl (not served here): written from the callers in this tree.
package io.rollout.flags;

import io.rollout.io.StorageEntry;

import java.util.HashMap;
import java.util.Map;

/** Overrides kept in a storage entry; becomes the repository's overrides. Setting one releases frozen values. */
public class FlagOverridesImpl implements FlagOverrides {
    private final VariantsPubsub pubsub;
    private final StorageEntry<Map<String, String>> storage;
    private final FlagFreezeManager freezeManager;
    private final Map<String, String> values = new HashMap<>();

    public FlagOverridesImpl(FeatureFlagsRepository repository, VariantsPubsub pubsub, StorageEntry<Map<String, String>> storage,
                             FlagFreezeManager freezeManager) {
        this.pubsub = pubsub;
        this.storage = storage;
        this.freezeManager = freezeManager;
        Map<String, String> stored = storage.read();
        if (stored != null) values.putAll(stored);
        repository.setOverrides(this);
    }

    @Override public void setOverride(String flagName, String value) { change(flagName, value, false); }
    @Override public void clearOverride(String flagName) { change(flagName, null, false); }
    @Override public void clearAllOverrides() { change(null, null, true); }
    @Override public synchronized boolean hasOverride(String flagName) { return values.containsKey(flagName); }
    @Override public synchronized String getOverride(String flagName) { return values.get(flagName); }

    private void change(String flagName, String value, boolean all) {
        synchronized (this) {
            if (all) values.clear();
            else if (value == null) values.remove(flagName);
            else values.put(flagName, value);
            storage.write(new HashMap<>(values));
        }
        freezeManager.unfreeze();
        pubsub.publish();
    }
}
