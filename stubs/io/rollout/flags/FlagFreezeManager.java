// Stand-in for the feature-flag SDK's FlagFreezeManager (not served here): written from the callers in this tree.
package io.rollout.flags;

public interface FlagFreezeManager {
    /** The value to hand out for a flag whose live value is liveValue. */
    String valueFor(RoxStringBase flag, String liveValue);
    void unfreeze();
    void unfreeze(Freeze freeze);
    void unfreeze(String freeze);
}
