// Stand-in for the feature-flag SDK's Context (not served here): written from the callers in this tree.
package io.rollout.context;

/** Values that computed custom properties read. */
public interface Context { Object get(String key); }
