/*
 * Supplies ApplySubjectHandler without dependencies: create() always returns the one factory from
 * InstanceHolder, created on first use, and get() delegates to newInstance for a new handler.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers;

import dagger.internal.Factory;

public final class ApplySubjectHandler_Factory implements Factory<ApplySubjectHandler> {
  @Override
  public ApplySubjectHandler get() {
    return newInstance();
  }

  public static ApplySubjectHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplySubjectHandler newInstance() {
    return new ApplySubjectHandler();
  }

  private static final class InstanceHolder {
    static final ApplySubjectHandler_Factory INSTANCE = new ApplySubjectHandler_Factory();
  }
}
