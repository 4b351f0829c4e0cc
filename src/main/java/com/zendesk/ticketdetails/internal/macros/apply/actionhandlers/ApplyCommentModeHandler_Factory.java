/*
 * Supplies ApplyCommentModeHandler through Dagger's Factory contract. The handler takes no
 * dependencies, so create() hands out a single shared factory from InstanceHolder and get()
 * constructs a new handler per call.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers;

import dagger.internal.Factory;

public final class ApplyCommentModeHandler_Factory implements Factory<ApplyCommentModeHandler> {
  @Override
  public ApplyCommentModeHandler get() {
    return newInstance();
  }

  public static ApplyCommentModeHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplyCommentModeHandler newInstance() {
    return new ApplyCommentModeHandler();
  }

  private static final class InstanceHolder {
    static final ApplyCommentModeHandler_Factory INSTANCE = new ApplyCommentModeHandler_Factory();
  }
}
