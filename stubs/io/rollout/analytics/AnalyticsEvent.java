// Stand-in for the feature-flag SDK's AnalyticsEvent (not served here): written from the callers in this tree.
package io.rollout.analytics;

public abstract class AnalyticsEvent {
    public abstract String getType();
}
