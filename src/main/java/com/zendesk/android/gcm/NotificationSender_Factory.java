/*
 * Builds NotificationSender objects for Dagger from four dependencies: the Android
 * NotificationManager, an AndroidNotificationFactory, a CrashlyticsLogger and a
 * MessageSizeStatisticsCalculator. The providers are kept from construction. get() resolves them
 * in that order and passes them through newInstance to the NotificationSender constructor, making
 * a new sender per call.
 */
package com.zendesk.android.gcm;

import android.app.NotificationManager;

import com.zendesk.base.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationSender_Factory implements Factory<NotificationSender> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<AndroidNotificationFactory> androidNotificationFactoryProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  /**
   * The field and its parameters are named sizeCalculator rather than after the
   * MessageSizeStatisticsCalculator type.
   */
  private final Provider<MessageSizeStatisticsCalculator> sizeCalculatorProvider;

  public NotificationSender_Factory(Provider<NotificationManager> notificationManagerProvider,
      Provider<AndroidNotificationFactory> androidNotificationFactoryProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<MessageSizeStatisticsCalculator> sizeCalculatorProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidNotificationFactoryProvider = androidNotificationFactoryProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.sizeCalculatorProvider = sizeCalculatorProvider;
  }

  @Override
  public NotificationSender get() {
    // All four providers are asked on every call, in constructor order. A provider that throws
    // stops the rest, and no sender is built.
    return newInstance(notificationManagerProvider.get(), androidNotificationFactoryProvider.get(), crashlyticsLoggerProvider.get(), sizeCalculatorProvider.get());
  }

  public static NotificationSender_Factory create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AndroidNotificationFactory> androidNotificationFactoryProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<MessageSizeStatisticsCalculator> sizeCalculatorProvider) {
    return new NotificationSender_Factory(notificationManagerProvider, androidNotificationFactoryProvider, crashlyticsLoggerProvider, sizeCalculatorProvider);
  }

  /**
   * This is the one constructor call in the class, and it can be used directly with ready objects.
   */
  public static NotificationSender newInstance(NotificationManager notificationManager,
      AndroidNotificationFactory androidNotificationFactory, CrashlyticsLogger crashlyticsLogger,
      MessageSizeStatisticsCalculator sizeCalculator) {
    return new NotificationSender(notificationManager, androidNotificationFactory, crashlyticsLogger, sizeCalculator);
  }
}
