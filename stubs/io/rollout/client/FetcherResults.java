// Stand-in for the feature-flag SDK's FetcherResults (not served here): written from the callers in this tree.
package io.rollout.client;

public class FetcherResults {
    private final FetcherStatus fetcherStatus;

    public FetcherResults(FetcherStatus fetcherStatus) { this.fetcherStatus = fetcherStatus; }

    public FetcherStatus getFetcherStatus() { return fetcherStatus; }
    @Override public String toString() { return "FetcherResults{" + fetcherStatus + "}"; }
}
