/*
 * Supplies MessageSender objects to Dagger. The factory keeps one provider for the repository and
 * one for the crash logger. get() draws one value from each and hands both to newInstance, which
 * calls the MessageSender constructor. Neither create() nor the constructor resolves anything,
 * because the providers are only asked inside get().
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.base.CrashlyticsLogger;
import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageSender_Factory implements Factory<MessageSender> {
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public MessageSender_Factory(Provider<SupportRepositoryProvider> repositoryProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public MessageSender get() {
    // Each call makes a new MessageSender, and the repository provider is asked before the logger
    // provider.
    return newInstance(repositoryProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static MessageSender_Factory create(
      Provider<SupportRepositoryProvider> repositoryProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new MessageSender_Factory(repositoryProvider, crashlyticsLoggerProvider);
  }

  public static MessageSender newInstance(SupportRepositoryProvider repository,
      CrashlyticsLogger crashlyticsLogger) {
    return new MessageSender(repository, crashlyticsLogger);
  }
}
