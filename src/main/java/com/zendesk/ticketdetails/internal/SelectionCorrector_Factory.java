/*
 * Supplies SelectionCorrector objects through a Factory; create() always returns the one shared
 * factory from InstanceHolder, while get() and newInstance() build a fresh SelectionCorrector with
 * the no-argument constructor on each call.
 */
package com.zendesk.ticketdetails.internal;

import dagger.internal.Factory;

public final class SelectionCorrector_Factory implements Factory<SelectionCorrector> {
  @Override
  public SelectionCorrector get() {
    return newInstance();
  }

  public static SelectionCorrector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectionCorrector newInstance() {
    return new SelectionCorrector();
  }

  private static final class InstanceHolder {
    static final SelectionCorrector_Factory INSTANCE = new SelectionCorrector_Factory();
  }
}
