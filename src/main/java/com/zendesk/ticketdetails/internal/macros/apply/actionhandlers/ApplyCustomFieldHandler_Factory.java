/*
 * Supplies ApplyCustomFieldHandler with no dependencies to resolve; get() delegates to newInstance
 * for a new handler on each call.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers;

import dagger.internal.Factory;

public final class ApplyCustomFieldHandler_Factory implements Factory<ApplyCustomFieldHandler> {
  @Override
  public ApplyCustomFieldHandler get() {
    return newInstance();
  }

  public static ApplyCustomFieldHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplyCustomFieldHandler newInstance() {
    return new ApplyCustomFieldHandler();
  }

  /**
   * Holder idiom: INSTANCE is created once, on the first create(), because the JVM runs class
   * initialization only once even under concurrent first calls.
   */
  private static final class InstanceHolder {
    static final ApplyCustomFieldHandler_Factory INSTANCE = new ApplyCustomFieldHandler_Factory();
  }
}
