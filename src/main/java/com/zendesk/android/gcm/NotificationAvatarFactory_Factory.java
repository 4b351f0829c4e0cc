/*
 * Supplies NotificationAvatarFactory objects to Dagger, each built from a PreferencesProxy and a
 * CrashlyticsLogger. The factory keeps the two providers. On each get() it resolves the
 * preferences proxy and then the logger, and passes both through newInstance to the constructor,
 * so no instance is reused between calls.
 */
package com.zendesk.android.gcm;

import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.base.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationAvatarFactory_Factory implements Factory<NotificationAvatarFactory> {
  private final Provider<PreferencesProxy> preferencesProxyProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  /**
   * Here, in create and in newInstance, the order is the same: preferences first, logger second.
   */
  public NotificationAvatarFactory_Factory(Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.preferencesProxyProvider = preferencesProxyProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public NotificationAvatarFactory get() {
    return newInstance(preferencesProxyProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static NotificationAvatarFactory_Factory create(
      Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new NotificationAvatarFactory_Factory(preferencesProxyProvider, crashlyticsLoggerProvider);
  }

  public static NotificationAvatarFactory newInstance(PreferencesProxy preferencesProxy,
      CrashlyticsLogger crashlyticsLogger) {
    return new NotificationAvatarFactory(preferencesProxy, crashlyticsLogger);
  }
}
