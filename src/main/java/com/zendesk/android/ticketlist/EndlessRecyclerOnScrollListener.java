/*
 * Scroll listener that calls onPageEndReached once the last fully visible row comes within a
 * threshold of the end of a linear list. It then waits until the item count grows before firing
 * again. loading and previousTotalItemCount together form the state that tells "waiting for more
 * data" apart from "ready to request more."
 */
package com.zendesk.android.ticketlist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

  /**
   * With 7, 20 items and the last fully visible position at 13, the check 20 <= 13 + 7 holds and a
   * page is requested.
   */
  private static final int DEFAULT_REMAINING_ITEM_THRESHOLD = 7;
  private int previousTotalItemCount = 0;
  // True if waiting for new data.
  private boolean loading = true;
  // Number of remaining items at which to start loading more.
  private final int visibleThreshold;

  private LinearLayoutManager linearLayoutManager;

  protected EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
    this(layoutManager, DEFAULT_REMAINING_ITEM_THRESHOLD);
  }

  protected EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager, int remainingItemThreshold) {
    this.linearLayoutManager = layoutManager;
    visibleThreshold = remainingItemThreshold;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
    int totalItemCount = linearLayoutManager.getItemCount();
    // If the list shrank, the baseline drops to the new size. An empty list also re-enters the
    // waiting state, so nothing fires until items arrive.
    if (totalItemCount < previousTotalItemCount) {
      previousTotalItemCount = totalItemCount;
      if (totalItemCount == 0) {
        loading = true;
      }
    }

    // Growth past the baseline means the requested page arrived. The listener stops waiting and
    // records the new size, for example going from 20 to 40 items.
    if (loading && (totalItemCount > previousTotalItemCount)) {
      loading = false;
      previousTotalItemCount = totalItemCount;
    }

    if (!loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
      // End has been reached
      onPageEndReached();
      // Setting loading here stops repeated requests while further scroll events arrive before the
      // next page lands.
      loading = true;
    }
  }

  public abstract void onPageEndReached();

  /**
   * Only the baseline is cleared. The first non-empty count after this ends a pending wait, but it
   * does not by itself trigger a request.
   */
  public void reset() {
    previousTotalItemCount = 0;
  }
}
