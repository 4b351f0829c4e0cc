/*
 * Dagger factory that builds a ChatConnectionInitializer from seven dependencies: the support
 * repository, foreground state, network state, user session scope, chat availability, crash
 * logging and the redesigned ticket UI resolver. Each dependency is kept as its own Provider and
 * is resolved only when get runs, which then delegates to newInstance with the values in
 * constructor order. create just captures the seven providers, and newInstance lets callers pass
 * objects they already hold. ChatAvailabilityProvider and ForegroundStateProvider, two of these
 * inputs, have their own factories in this code.
 */
package com.zendesk.android.networking;

import com.zendesk.android.messaging.ChatAvailabilityProvider;
import com.zendesk.android.ticketdetails.launcher.RedesignedTicketUiAvailabilityResolver;
import com.zendesk.base.CrashlyticsLogger;
import com.zendesk.base.coroutines.UserSessionScopeProvider;
import com.zendesk.base.network.NetworkStateProvider;
import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatConnectionInitializer_Factory implements Factory<ChatConnectionInitializer> {
  /**
   * Keeping providers instead of instances means that constructing this factory triggers no
   * dependency construction.
   */
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  private final Provider<ForegroundStateProvider> foregroundStateProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<UserSessionScopeProvider> userSessionScopeProvider;

  private final Provider<ChatAvailabilityProvider> chatAvailabilityProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<RedesignedTicketUiAvailabilityResolver> redesignedTicketUiAvailabilityResolverProvider;

  public ChatConnectionInitializer_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<ForegroundStateProvider> foregroundStateProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<UserSessionScopeProvider> userSessionScopeProvider,
      Provider<ChatAvailabilityProvider> chatAvailabilityProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<RedesignedTicketUiAvailabilityResolver> redesignedTicketUiAvailabilityResolverProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.foregroundStateProvider = foregroundStateProvider;
    this.networkStateProvider = networkStateProvider;
    this.userSessionScopeProvider = userSessionScopeProvider;
    this.chatAvailabilityProvider = chatAvailabilityProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.redesignedTicketUiAvailabilityResolverProvider = redesignedTicketUiAvailabilityResolverProvider;
  }

  @Override
  public ChatConnectionInitializer get() {
    // All seven providers are resolved on every call in parameter order, so each get returns a new
    // ChatConnectionInitializer; any expensive dependency creation happens here.
    return newInstance(supportRepositoryProvider.get(), foregroundStateProvider.get(), networkStateProvider.get(), userSessionScopeProvider.get(), chatAvailabilityProvider.get(), crashlyticsLoggerProvider.get(), redesignedTicketUiAvailabilityResolverProvider.get());
  }

  public static ChatConnectionInitializer_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<ForegroundStateProvider> foregroundStateProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<UserSessionScopeProvider> userSessionScopeProvider,
      Provider<ChatAvailabilityProvider> chatAvailabilityProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<RedesignedTicketUiAvailabilityResolver> redesignedTicketUiAvailabilityResolverProvider) {
    // No provider is resolved here, so creating the factory cannot fail because of dependency
    // construction.
    return new ChatConnectionInitializer_Factory(supportRepositoryProvider, foregroundStateProvider, networkStateProvider, userSessionScopeProvider, chatAvailabilityProvider, crashlyticsLoggerProvider, redesignedTicketUiAvailabilityResolverProvider);
  }

  public static ChatConnectionInitializer newInstance(
      SupportRepositoryProvider supportRepositoryProvider,
      ForegroundStateProvider foregroundStateProvider, NetworkStateProvider networkStateProvider,
      UserSessionScopeProvider userSessionScopeProvider,
      ChatAvailabilityProvider chatAvailabilityProvider, CrashlyticsLogger crashlyticsLogger,
      RedesignedTicketUiAvailabilityResolver redesignedTicketUiAvailabilityResolver) {
    // The seven parameter types all differ, so an argument order that does not match the
    // ChatConnectionInitializer constructor fails to compile instead of wiring the wrong
    // dependency.
    return new ChatConnectionInitializer(supportRepositoryProvider, foregroundStateProvider, networkStateProvider, userSessionScopeProvider, chatAvailabilityProvider, crashlyticsLogger, redesignedTicketUiAvailabilityResolver);
  }
}
