/*
 * Builds ZendeskAuthInitializer objects for Dagger. The factory keeps providers for the
 * Application and the CrashlyticsLogger, and each get() call takes a value from both and passes
 * them to the constructor through newInstance.
 */
package com.zendesk.android.auth;

import android.app.Application;

import com.zendesk.base.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZendeskAuthInitializer_Factory implements Factory<ZendeskAuthInitializer> {
  private final Provider<Application> applicationProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public ZendeskAuthInitializer_Factory(Provider<Application> applicationProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public ZendeskAuthInitializer get() {
    // Both providers are asked on every call, so whether the same Application or logger is shared
    // depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static ZendeskAuthInitializer_Factory create(Provider<Application> applicationProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new ZendeskAuthInitializer_Factory(applicationProvider, crashlyticsLoggerProvider);
  }

  public static ZendeskAuthInitializer newInstance(Application application,
      CrashlyticsLogger crashlyticsLogger) {
    return new ZendeskAuthInitializer(application, crashlyticsLogger);
  }
}
