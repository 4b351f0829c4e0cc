/*
 * Builds UrlVerifierImpl around a CrashlyticsLogger. get takes the logger from its provider on
 * each call, and newInstance constructs a new verifier from it.
 */
package com.zendesk.appextension.internal;

import com.zendesk.base.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UrlVerifierImpl_Factory implements Factory<UrlVerifierImpl> {
  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public UrlVerifierImpl_Factory(Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public UrlVerifierImpl get() {
    return newInstance(crashlyticsLoggerProvider.get());
  }

  public static UrlVerifierImpl_Factory create(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new UrlVerifierImpl_Factory(crashlyticsLoggerProvider);
  }

  /**
   * Can be called directly when a logger is already available, bypassing the provider.
   */
  public static UrlVerifierImpl newInstance(CrashlyticsLogger crashlyticsLogger) {
    return new UrlVerifierImpl(crashlyticsLogger);
  }
}
