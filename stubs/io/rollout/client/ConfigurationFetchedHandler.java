// Stand-in for the feature-flag SDK's ConfigurationFetchedHandler (not served here): written from the callers in this tree.
package io.rollout.client;

public interface ConfigurationFetchedHandler { void onConfigurationFetched(FetcherResults results); }
