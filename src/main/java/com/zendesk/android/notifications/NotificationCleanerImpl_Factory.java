/*
 * Builds NotificationCleanerImpl from a SupportRepositoryProvider, a notification store and a
 * Crashlytics logger. The three providers are stored at construction. On each get they are
 * resolved in that order and passed through newInstance to the cleaner's constructor, so every get
 * returns a new cleaner. The static create and newInstance methods let a component either wrap
 * providers or construct the cleaner directly from resolved values.
 */
package com.zendesk.android.notifications;

import com.zendesk.base.CrashlyticsLogger;
import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationCleanerImpl_Factory implements Factory<NotificationCleanerImpl> {
  /**
   * This field holds a Dagger provider of SupportRepositoryProvider; its get yields that object,
   * which newInstance passes as the repository argument.
   */
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public NotificationCleanerImpl_Factory(Provider<SupportRepositoryProvider> repositoryProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public NotificationCleanerImpl get() {
    return newInstance(repositoryProvider.get(), notificationStoreProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static NotificationCleanerImpl_Factory create(
      Provider<SupportRepositoryProvider> repositoryProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new NotificationCleanerImpl_Factory(repositoryProvider, notificationStoreProvider, crashlyticsLoggerProvider);
  }

  public static NotificationCleanerImpl newInstance(SupportRepositoryProvider repository,
      NotificationStore notificationStore, CrashlyticsLogger crashlyticsLogger) {
    return new NotificationCleanerImpl(repository, notificationStore, crashlyticsLogger);
  }
}
