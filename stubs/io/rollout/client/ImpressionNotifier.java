// Stand-in for the feature-flag SDK's ImpressionNotifier (not served here): written from the callers in this tree.
package io.rollout.client;

public interface ImpressionNotifier { void notifyImpression(String flagName, String value); }
