/*
 * Supplies ResponseChannelRulesFactory objects that need no dependencies. The factory is shared
 * through create, while each get call returns a newly constructed rules factory.
 */
package com.zendesk.ticketdetails.internal.model.channel.issues;

import dagger.internal.Factory;

public final class ResponseChannelRulesFactory_Factory implements Factory<ResponseChannelRulesFactory> {
  @Override
  public ResponseChannelRulesFactory get() {
    return newInstance();
  }

  public static ResponseChannelRulesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResponseChannelRulesFactory newInstance() {
    return new ResponseChannelRulesFactory();
  }

  /**
   * This holder is initialised lazily and once by the JVM, so every create call returns this same
   * object.
   */
  private static final class InstanceHolder {
    static final ResponseChannelRulesFactory_Factory INSTANCE = new ResponseChannelRulesFactory_Factory();
  }
}
