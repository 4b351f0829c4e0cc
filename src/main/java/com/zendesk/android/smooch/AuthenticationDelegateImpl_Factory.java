/*
 * Builds AuthenticationDelegateImpl instances for Dagger from three providers. The constructor
 * only stores the providers. Each get() call resolves all three at that moment and passes them to
 * newInstance in a fixed order: user-session scope, Scarlett, then logger. newInstance calls the
 * constructor directly. create is the static way to build the factory, and newInstance lets
 * callers that already hold the three dependencies skip the providers.
 */
package com.zendesk.android.smooch;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.base.CrashlyticsLogger;
import com.zendesk.base.coroutines.UserSessionScopeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationDelegateImpl_Factory implements Factory<AuthenticationDelegateImpl> {
  private final Provider<UserSessionScopeProvider> userSessionScopeProvider;

  private final Provider<ZendeskScarlett> zendeskScarlettProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public AuthenticationDelegateImpl_Factory(
      Provider<UserSessionScopeProvider> userSessionScopeProvider,
      Provider<ZendeskScarlett> zendeskScarlettProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.userSessionScopeProvider = userSessionScopeProvider;
    this.zendeskScarlettProvider = zendeskScarlettProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public AuthenticationDelegateImpl get() {
    // Nothing is cached here. Every get() asks each provider again, so whether instances are
    // shared depends only on how those providers behave.
    return newInstance(userSessionScopeProvider.get(), zendeskScarlettProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static AuthenticationDelegateImpl_Factory create(
      Provider<UserSessionScopeProvider> userSessionScopeProvider,
      Provider<ZendeskScarlett> zendeskScarlettProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new AuthenticationDelegateImpl_Factory(userSessionScopeProvider, zendeskScarlettProvider, crashlyticsLoggerProvider);
  }

  public static AuthenticationDelegateImpl newInstance(UserSessionScopeProvider userSessionScopeProvider,
      ZendeskScarlett zendeskScarlett, CrashlyticsLogger crashlyticsLogger) {
    return new AuthenticationDelegateImpl(userSessionScopeProvider, zendeskScarlett, crashlyticsLogger);
  }
}
