// Stand-in for the feature-flag SDK's Freeze (not served here): written from the callers in this tree.
package io.rollout.flags;

/** How long a flag keeps the first value read: not at all, until the app returns to the foreground, or until the next launch. */
public enum Freeze { None, UntilForeground, UntilLaunch }
