/*
 * Supplies AgentConditionsFilter objects, which need no dependencies. create() returns one shared
 * factory held by a lazily loaded holder class, and get() builds a new filter on each call through
 * newInstance().
 */
package com.zendesk.ticketdetails.internal.model.filter;

import dagger.internal.Factory;

public final class AgentConditionsFilter_Factory implements Factory<AgentConditionsFilter> {
  @Override
  public AgentConditionsFilter get() {
    return newInstance();
  }

  public static AgentConditionsFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgentConditionsFilter newInstance() {
    return new AgentConditionsFilter();
  }

  private static final class InstanceHolder {
    static final AgentConditionsFilter_Factory INSTANCE = new AgentConditionsFilter_Factory();
  }
}
