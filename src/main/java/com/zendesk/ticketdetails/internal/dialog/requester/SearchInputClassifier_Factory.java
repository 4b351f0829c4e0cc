/*
 * Dagger factory for SearchInputClassifier, which needs no arguments. create() returns one shared
 * factory from a holder class loaded on first use, and every get() builds a new classifier.
 */
package com.zendesk.ticketdetails.internal.dialog.requester;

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

  private static final class InstanceHolder {
    static final SearchInputClassifier_Factory INSTANCE = new SearchInputClassifier_Factory();
  }
}
