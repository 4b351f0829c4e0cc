/*
 * Supplies ConversationDraftMapper instances, which need no dependencies: get builds a new mapper
 * on every call, while create returns one shared factory.
 */
package com.zendesk.conversationsfactory.internal.mappers;

import dagger.internal.Factory;

public final class ConversationDraftMapper_Factory implements Factory<ConversationDraftMapper> {
  @Override
  public ConversationDraftMapper get() {
    return newInstance();
  }

  public static ConversationDraftMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationDraftMapper newInstance() {
    return new ConversationDraftMapper();
  }

  /**
   * The JVM initializes this nested class only when create first reads INSTANCE, doing so exactly
   * once and thread-safely.
   */
  private static final class InstanceHolder {
    static final ConversationDraftMapper_Factory INSTANCE = new ConversationDraftMapper_Factory();
  }
}
