/*
 * Supplies the platform NotificationManager by passing a provider-resolved Context to the module's
 * method on every get(), then null-checking the result.
 */
package com.zendesk.android.dagger;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Both arguments are stored as given; the Context provider is not invoked until get(), so
   * construction does not need a Context yet.
   */
  public AppModule_ProvidesNotificationManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return providesNotificationManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesNotificationManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesNotificationManagerFactory(module, contextProvider);
  }

  /**
   * A null result from the module throws NullPointerException here.
   */
  public static NotificationManager providesNotificationManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationManager(context));
  }
}
