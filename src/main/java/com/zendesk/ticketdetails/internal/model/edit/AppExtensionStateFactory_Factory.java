/*
 * Supplies AppExtensionStateFactory instances that depend only on a CrashlyticsLogger. The logger
 * provider is kept from construction and resolved each time get() builds a new factory.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.base.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppExtensionStateFactory_Factory implements Factory<AppExtensionStateFactory> {
  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public AppExtensionStateFactory_Factory(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public AppExtensionStateFactory get() {
    // A new AppExtensionStateFactory is constructed per call, each with the logger the provider
    // returns at that moment.
    return newInstance(crashlyticsLoggerProvider.get());
  }

  public static AppExtensionStateFactory_Factory create(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new AppExtensionStateFactory_Factory(crashlyticsLoggerProvider);
  }

  public static AppExtensionStateFactory newInstance(CrashlyticsLogger crashlyticsLogger) {
    return new AppExtensionStateFactory(crashlyticsLogger);
  }
}
