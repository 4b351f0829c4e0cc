/*
 * Supplies AttachmentTypeResolver objects to Dagger without dependencies; get() and newInstance()
 * both build a new resolver on every call.
 */
package com.zendesk.conversationsfactory;

import dagger.internal.Factory;

public final class AttachmentTypeResolver_Factory implements Factory<AttachmentTypeResolver> {
  @Override
  public AttachmentTypeResolver get() {
    return newInstance();
  }

  public static AttachmentTypeResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentTypeResolver newInstance() {
    return new AttachmentTypeResolver();
  }

  /**
   * The holder class defers creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AttachmentTypeResolver_Factory INSTANCE = new AttachmentTypeResolver_Factory();
  }
}
