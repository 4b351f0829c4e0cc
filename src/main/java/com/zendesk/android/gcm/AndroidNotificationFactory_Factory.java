/*
 * Supplies AndroidNotificationFactory objects to Dagger, each built from an Android Context and a
 * NotificationAvatarFactory. The two providers are kept from construction. get() reads both at
 * call time, context first, then passes them through newInstance to the constructor, so each call
 * makes a new object.
 */
package com.zendesk.android.gcm;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidNotificationFactory_Factory implements Factory<AndroidNotificationFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationAvatarFactory> notificationAvatarFactoryProvider;

  public AndroidNotificationFactory_Factory(Provider<Context> contextProvider,
      Provider<NotificationAvatarFactory> notificationAvatarFactoryProvider) {
    this.contextProvider = contextProvider;
    this.notificationAvatarFactoryProvider = notificationAvatarFactoryProvider;
  }

  @Override
  public AndroidNotificationFactory get() {
    return newInstance(contextProvider.get(), notificationAvatarFactoryProvider.get());
  }

  public static AndroidNotificationFactory_Factory create(Provider<Context> contextProvider,
      Provider<NotificationAvatarFactory> notificationAvatarFactoryProvider) {
    return new AndroidNotificationFactory_Factory(contextProvider, notificationAvatarFactoryProvider);
  }

  /**
   * This holds the only constructor call in the class, and get() and outside callers that already
   * hold both values use it alike.
   */
  public static AndroidNotificationFactory newInstance(Context context,
      NotificationAvatarFactory notificationAvatarFactory) {
    return new AndroidNotificationFactory(context, notificationAvatarFactory);
  }
}
