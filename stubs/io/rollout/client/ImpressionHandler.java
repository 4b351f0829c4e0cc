// Stand-in for the feature-flag SDK's ImpressionHandler (not served here): written from the callers in this tree.
package io.rollout.client;

/** Told each time a flag's value is read. */
public interface ImpressionHandler { void onImpression(String flagName, String value, io.rollout.context.Context context); }
