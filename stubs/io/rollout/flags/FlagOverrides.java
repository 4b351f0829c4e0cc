// Stand-in for the feature-flag SDK's FlagOverrides (not served here): written from the callers in this tree.
package io.rollout.flags;

/** Values set on the device that win over the configuration (e.g. from a debug screen). */
public interface FlagOverrides {
    void setOverride(String flagName, String value);
    void clearOverride(String flagName);
    void clearAllOverrides();
    boolean hasOverride(String flagName);
    String getOverride(String flagName);
}
