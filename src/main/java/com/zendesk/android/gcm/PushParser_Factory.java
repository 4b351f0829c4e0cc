/*
 * Builds a PushParser from a logger and a NotificationUpdateParser. get resolves both providers on
 * every call and passes the values to newInstance, so each call yields a fresh parser unless an
 * outer scope caches the result.
 */
package com.zendesk.android.gcm;

import com.zendesk.base.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushParser_Factory implements Factory<PushParser> {
  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<NotificationUpdateParser> notificationUpdateParserProvider;

  public PushParser_Factory(Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<NotificationUpdateParser> notificationUpdateParserProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.notificationUpdateParserProvider = notificationUpdateParserProvider;
  }

  @Override
  public PushParser get() {
    // Both dependencies are fetched anew on each call, in constructor-argument order.
    return newInstance(crashlyticsLoggerProvider.get(), notificationUpdateParserProvider.get());
  }

  public static PushParser_Factory create(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<NotificationUpdateParser> notificationUpdateParserProvider) {
    return new PushParser_Factory(crashlyticsLoggerProvider, notificationUpdateParserProvider);
  }

  /**
   * Static so that callers holding ready-made dependencies can build a parser without going
   * through providers.
   */
  public static PushParser newInstance(CrashlyticsLogger crashlyticsLogger,
      NotificationUpdateParser notificationUpdateParser) {
    return new PushParser(crashlyticsLogger, notificationUpdateParser);
  }
}
