// Stand-in for the feature-flag SDK's RoxContainer (not served here): written from the callers in this tree.
package io.rollout.configuration;

/** Marks a class whose flag fields are registered with Rox.register. */
public interface RoxContainer { }
