/*
 * Produces NotificationChannelsInitializer instances, each built with the Android Context bound in
 * the graph. The context is taken from its provider on every get call and is never stored by the
 * factory, so the factory itself keeps no Context reference.
 */
package com.zendesk.android.notifications;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationChannelsInitializer_Factory implements Factory<NotificationChannelsInitializer> {
  private final Provider<Context> contextProvider;

  public NotificationChannelsInitializer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChannelsInitializer get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationChannelsInitializer_Factory create(
      Provider<Context> contextProvider) {
    return new NotificationChannelsInitializer_Factory(contextProvider);
  }

  public static NotificationChannelsInitializer newInstance(Context context) {
    return new NotificationChannelsInitializer(context);
  }
}
