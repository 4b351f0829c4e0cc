/*
 * Supplies ResponseChannelEnabledResolver objects, which need no dependencies. create() hands back
 * one shared factory, while get() still builds a new resolver on each call.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import dagger.internal.Factory;

public final class ResponseChannelEnabledResolver_Factory implements Factory<ResponseChannelEnabledResolver> {
  @Override
  public ResponseChannelEnabledResolver get() {
    return newInstance();
  }

  public static ResponseChannelEnabledResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResponseChannelEnabledResolver newInstance() {
    return new ResponseChannelEnabledResolver();
  }

  /**
   * The JVM initialises this holder on the first create() call, so the shared factory is made
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final ResponseChannelEnabledResolver_Factory INSTANCE = new ResponseChannelEnabledResolver_Factory();
  }
}
