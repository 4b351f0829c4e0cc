/*
 * Builds MacrosProvider objects for Dagger from four providers: a support repository provider, a
 * current-user-id provider, a PathsTreeBuilder and a Crashlytics logger. The constructor only
 * stores the providers and resolves nothing. get reads each provider once and hands the four
 * values to newInstance in constructor order. create and newInstance are static entry points, so
 * callers can obtain the factory, or build an instance directly, without going through get.
 */
package com.zendesk.ticketdetails.internal.macros;

import com.zendesk.base.CrashlyticsLogger;
import com.zendesk.base.CurrentUserIdProvider;
import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MacrosProvider_Factory implements Factory<MacrosProvider> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  private final Provider<CurrentUserIdProvider> currentUserIdProvider;

  private final Provider<PathsTreeBuilder> pathsTreeBuilderProvider;

  private final Provider<CrashlyticsLogger> loggerProvider;

  public MacrosProvider_Factory(Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider,
      Provider<PathsTreeBuilder> pathsTreeBuilderProvider,
      Provider<CrashlyticsLogger> loggerProvider) {
    // Storing providers rather than values keeps construction cheap and defers any failure in a
    // dependency until get is called.
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.currentUserIdProvider = currentUserIdProvider;
    this.pathsTreeBuilderProvider = pathsTreeBuilderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MacrosProvider get() {
    // Each call resolves all four providers again and builds a new MacrosProvider, because this
    // factory keeps no instance of its own.
    return newInstance(supportRepositoryProvider.get(), currentUserIdProvider.get(), pathsTreeBuilderProvider.get(), loggerProvider.get());
  }

  public static MacrosProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider,
      Provider<PathsTreeBuilder> pathsTreeBuilderProvider,
      Provider<CrashlyticsLogger> loggerProvider) {
    return new MacrosProvider_Factory(supportRepositoryProvider, currentUserIdProvider, pathsTreeBuilderProvider, loggerProvider);
  }

  public static MacrosProvider newInstance(SupportRepositoryProvider supportRepositoryProvider,
      CurrentUserIdProvider currentUserIdProvider, PathsTreeBuilder pathsTreeBuilder,
      CrashlyticsLogger logger) {
    return new MacrosProvider(supportRepositoryProvider, currentUserIdProvider, pathsTreeBuilder, logger);
  }
}
