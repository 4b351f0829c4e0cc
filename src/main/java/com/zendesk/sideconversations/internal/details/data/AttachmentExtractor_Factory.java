/*
 * Dagger factory that builds a new AttachmentExtractor on each get() call; it needs no
 * dependencies, so one shared factory object serves every caller.
 */
package com.zendesk.sideconversations.internal.details.data;

import dagger.internal.Factory;

public final class AttachmentExtractor_Factory implements Factory<AttachmentExtractor> {
  @Override
  public AttachmentExtractor get() {
    return newInstance();
  }

  public static AttachmentExtractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentExtractor newInstance() {
    return new AttachmentExtractor();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so that shared
   * factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final AttachmentExtractor_Factory INSTANCE = new AttachmentExtractor_Factory();
  }
}
