/*
 * Builds ConversationListItemsFactory for Dagger, injecting a CrashlyticsLogger read from its
 * provider on each get().
 */
package com.zendesk.conversationsfactory.internal;

import com.zendesk.base.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationListItemsFactory_Factory
    implements Factory<ConversationListItemsFactory> {
  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public ConversationListItemsFactory_Factory(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public ConversationListItemsFactory get() {
    // Nothing is cached: every call yields a separate ConversationListItemsFactory, even when the
    // logger provider returns the same logger.
    return newInstance(crashlyticsLoggerProvider.get());
  }

  public static ConversationListItemsFactory_Factory create(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new ConversationListItemsFactory_Factory(crashlyticsLoggerProvider);
  }

  public static ConversationListItemsFactory newInstance(CrashlyticsLogger crashlyticsLogger) {
    return new ConversationListItemsFactory(crashlyticsLogger);
  }
}
