package com.zendesk.android.api.prerequisite;

import rx.Completable;

/**
 * Definition for a class that has some data that is needed to be loaded before the app is ready to be used.
 */
public abstract class Prerequisite {
  /**
   * Highest possible priority
   */
  static final int PRIORITY_MAX = 1;
  static final int PRIORITY_LESS_IMPORTANT = PRIORITY_MAX + 1;

  /**
   * Default priority.
   */
  public static final int PRIORITY_NONE = Integer.MAX_VALUE;

  /**
   * Loads chosen piece of Data, if {@code forceRefresh} is true the list should trigger a full server fetch.
   * @param forceRefresh Whether to refresh data from server or read it from the cache
   * @return {@link Completable} when the work is finished
   */
  public abstract Completable load(boolean forceRefresh);

  /**
   *
   * @return If this is true the prerequisite is allowed to fail but the rest of the prerequisites will continue to be loaded
   */
  protected abstract boolean canFailSilently();

  /**
   * Determines the prerequisite's priority.
   * Lower values signify higher priority.
   *
   * @return the priority.
   */
  protected int priority() {
    // Integer.MAX_VALUE sorts last, so prerequisites that keep this default load after every one
    // that sets a priority.
    return PRIORITY_NONE;
  }
}
