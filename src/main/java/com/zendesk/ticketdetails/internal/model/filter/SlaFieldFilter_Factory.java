/*
 * Supplies SlaFieldFilter objects, which need no dependencies. Every create() call shares one
 * factory held in a holder class, and each get() call builds a new filter.
 */
package com.zendesk.ticketdetails.internal.model.filter;

import dagger.internal.Factory;

public final class SlaFieldFilter_Factory implements Factory<SlaFieldFilter> {
  @Override
  public SlaFieldFilter get() {
    return newInstance();
  }

  public static SlaFieldFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SlaFieldFilter newInstance() {
    return new SlaFieldFilter();
  }

  private static final class InstanceHolder {
    static final SlaFieldFilter_Factory INSTANCE = new SlaFieldFilter_Factory();
  }
}
