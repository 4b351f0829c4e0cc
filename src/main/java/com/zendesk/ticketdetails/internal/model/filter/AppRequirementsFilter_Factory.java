/*
 * Supplies AppRequirementsFilter objects without dependencies. The JVM initializes the holder
 * class once, on first use, so every create() caller shares one factory, while get() builds a new
 * filter each time.
 */
package com.zendesk.ticketdetails.internal.model.filter;

import dagger.internal.Factory;

public final class AppRequirementsFilter_Factory implements Factory<AppRequirementsFilter> {
  @Override
  public AppRequirementsFilter get() {
    return newInstance();
  }

  public static AppRequirementsFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppRequirementsFilter newInstance() {
    return new AppRequirementsFilter();
  }

  private static final class InstanceHolder {
    static final AppRequirementsFilter_Factory INSTANCE = new AppRequirementsFilter_Factory();
  }
}
