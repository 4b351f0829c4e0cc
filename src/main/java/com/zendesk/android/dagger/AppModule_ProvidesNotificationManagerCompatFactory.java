/*
 * Supplies a NotificationManagerCompat built by the module from a Context that is pulled from the
 * injected provider each time get() runs. The static create wires the factory into the component,
 * and the static method performs the null-checked module call.
 */
package com.zendesk.android.dagger;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesNotificationManagerCompatFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return providesNotificationManagerCompat(module, contextProvider.get());
  }

  public static AppModule_ProvidesNotificationManagerCompatFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesNotificationManagerCompatFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null; the module receives the Context
   * exactly as given.
   */
  public static NotificationManagerCompat providesNotificationManagerCompat(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationManagerCompat(context));
  }
}
