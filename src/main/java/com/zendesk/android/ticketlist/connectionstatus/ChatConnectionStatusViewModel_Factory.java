/*
 * Assembles a ChatConnectionStatusViewModel from four dependencies: the support repository
 * provider, chat availability, coroutine dispatchers and a crash logger. The constructor and
 * create only keep the four providers, so wiring this factory resolves nothing. Each get() call
 * resolves all four providers and feeds them by position to newInstance, which calls the
 * view-model constructor, so every call returns a new view model.
 */
package com.zendesk.android.ticketlist.connectionstatus;

import com.zendesk.android.messaging.ChatAvailabilityProvider;
import com.zendesk.base.CrashlyticsLogger;
import com.zendesk.base.coroutines.CoroutineDispatchers;
import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatConnectionStatusViewModel_Factory implements Factory<ChatConnectionStatusViewModel> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  private final Provider<ChatAvailabilityProvider> chatAvailabilityProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public ChatConnectionStatusViewModel_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<ChatAvailabilityProvider> chatAvailabilityProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.chatAvailabilityProvider = chatAvailabilityProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  /**
   * Providers are resolved left to right in the order the constructor declares them. If one
   * throws, the later ones are never called and no view model is built.
   */
  @Override
  public ChatConnectionStatusViewModel get() {
    return newInstance(supportRepositoryProvider.get(), chatAvailabilityProvider.get(), dispatchersProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static ChatConnectionStatusViewModel_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<ChatAvailabilityProvider> chatAvailabilityProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new ChatConnectionStatusViewModel_Factory(supportRepositoryProvider, chatAvailabilityProvider, dispatchersProvider, crashlyticsLoggerProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a view model without going
   * through providers.
   */
  public static ChatConnectionStatusViewModel newInstance(
      SupportRepositoryProvider supportRepositoryProvider,
      ChatAvailabilityProvider chatAvailabilityProvider, CoroutineDispatchers dispatchers,
      CrashlyticsLogger crashlyticsLogger) {
    return new ChatConnectionStatusViewModel(supportRepositoryProvider, chatAvailabilityProvider, dispatchers, crashlyticsLogger);
  }
}
