/*
 * Creates SearchInputClassifier, which needs no dependencies, so create always returns the one
 * shared factory.
 */
package com.zendesk.android.ticketdetails.properties.editing.requester;

import dagger.internal.Factory;

public final class SearchInputClassifier_Factory implements Factory<SearchInputClassifier> {
  @Override
  public SearchInputClassifier get() {
    return newInstance();
  }

  public static SearchInputClassifier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchInputClassifier newInstance() {
    return new SearchInputClassifier();
  }

  /**
   * The holder class delays building the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    static final SearchInputClassifier_Factory INSTANCE = new SearchInputClassifier_Factory();
  }
}
