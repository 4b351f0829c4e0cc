/*
 * Supplies Fetcher instances to Dagger. get resolves the CrashlyticsLogger from its provider on
 * every call and passes it to newInstance, which builds a new Fetcher each time; create only wraps
 * the provider in a new factory.
 */
package com.zendesk.repository.fetcher;

import com.zendesk.base.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Fetcher_Factory implements Factory<Fetcher> {
  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public Fetcher_Factory(Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public Fetcher get() {
    return newInstance(crashlyticsLoggerProvider.get());
  }

  public static Fetcher_Factory create(Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new Fetcher_Factory(crashlyticsLoggerProvider);
  }

  public static Fetcher newInstance(CrashlyticsLogger crashlyticsLogger) {
    return new Fetcher(crashlyticsLogger);
  }
}
