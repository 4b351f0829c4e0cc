/*
 * Builds NotificationContentFactory objects for Dagger from an Android Context, a
 * CrashlyticsLogger and a ScarlettNotificationManager. The three providers are stored at
 * construction and read only inside get(), in that order. The results go through newInstance to
 * the constructor, so every get() yields a new object.
 */
package com.zendesk.android.gcm;

import android.content.Context;

import com.zendesk.base.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationContentFactory_Factory implements Factory<NotificationContentFactory> {
  private final Provider<Context> contextProvider;

  /**
   * Named crashlyticsProvider, unlike the crashlyticsLoggerProvider fields elsewhere in this
   * package, though it supplies the same CrashlyticsLogger type.
   */
  private final Provider<CrashlyticsLogger> crashlyticsProvider;

  private final Provider<ScarlettNotificationManager> scarlettNotificationManagerProvider;

  public NotificationContentFactory_Factory(Provider<Context> contextProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider,
      Provider<ScarlettNotificationManager> scarlettNotificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.scarlettNotificationManagerProvider = scarlettNotificationManagerProvider;
  }

  @Override
  public NotificationContentFactory get() {
    return newInstance(contextProvider.get(), crashlyticsProvider.get(), scarlettNotificationManagerProvider.get());
  }

  public static NotificationContentFactory_Factory create(Provider<Context> contextProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider,
      Provider<ScarlettNotificationManager> scarlettNotificationManagerProvider) {
    return new NotificationContentFactory_Factory(contextProvider, crashlyticsProvider, scarlettNotificationManagerProvider);
  }

  /**
   * Callers that already hold all three objects can build one here directly.
   */
  public static NotificationContentFactory newInstance(Context context,
      CrashlyticsLogger crashlytics,
      ScarlettNotificationManager scarlettNotificationManager) {
    return new NotificationContentFactory(context, crashlytics, scarlettNotificationManager);
  }
}
