// Stand-in for the feature-flag SDK's FlagFreezeManagerImpl (not served here): written from the callers in this tree.
package io.rollout.flags;

import java.util.HashMap;
import java.util.Map;

/** Keeps each flag's first value read while the given freeze holds; becomes the repository's manager. */
public class FlagFreezeManagerImpl implements FlagFreezeManager {
    private final Freeze freeze;
    private final VariantsPubsub pubsub;
    private final Map<String, String> frozen = new HashMap<>();

    public FlagFreezeManagerImpl(FeatureFlagsRepository repository, VariantsPubsub pubsub, Freeze freeze) {
        this.freeze = freeze == null ? Freeze.None : freeze;
        this.pubsub = pubsub;
        repository.setFreezeManager(this);
    }

    @Override
    public synchronized String valueFor(RoxStringBase flag, String liveValue) {
        if (freeze == Freeze.None) return liveValue;
        if (!frozen.containsKey(flag.getName())) frozen.put(flag.getName(), liveValue);
        return frozen.get(flag.getName());
    }

    @Override public void unfreeze() { release(null); }

    @Override public void unfreeze(Freeze kind) { release(kind); }

    @Override
    public void unfreeze(String kind) {
        for (Freeze f : Freeze.values()) if (f.name().equalsIgnoreCase(kind)) { release(f); return; }
        throw new IllegalArgumentException("Unknown freeze: " + kind);
    }

    private void release(Freeze kind) {
        synchronized (this) {
            if (kind != null && kind != freeze) return;
            frozen.clear();
        }
        pubsub.publish();
    }
}
