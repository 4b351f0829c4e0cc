/*
 * Supplies the notifications Preferences DataStore by delegating to NotificationModule with a
 * Context taken from a provider. get reads the Context provider and calls the module method each
 * time, with no caching done here. The static method lets callers reach the same module call
 * without a factory instance.
 */
package com.zendesk.android.notifications;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotificationModule_ProvideNotificationsDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideNotificationsDataStoreFactory(NotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideNotificationsDataStore(module, contextProvider.get());
  }

  /**
   * Only wraps the module and provider; nothing is resolved until get is called.
   */
  public static NotificationModule_ProvideNotificationsDataStoreFactory create(NotificationModule module,
      Provider<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationsDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideNotificationsDataStore(NotificationModule instance,
      Context context) {
    // Throws if the module method returns null instead of passing a null store on to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsDataStore(context));
  }
}
