// Stand-in for the feature-flag SDK's FetcherStatus (not served here): written from the callers in this tree.
package io.rollout.client;

public enum FetcherStatus { AppliedFromEmbedded, AppliedFromLocalStorage, AppliedFromNetwork, ErrorFetchedFailed }
