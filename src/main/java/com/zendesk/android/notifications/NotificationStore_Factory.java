/*
 * Builds a NotificationStore from a preferences DataStore and a PushNotificationDao. get takes
 * both from their providers, the DataStore first and then the DAO, and passes them to newInstance,
 * which calls the constructor. create only wraps the two providers.
 */
package com.zendesk.android.notifications;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.zendesk.android.notifications.db.PushNotificationDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationStore_Factory implements Factory<NotificationStore> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<PushNotificationDao> pushNotificationDaoProvider;

  public NotificationStore_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<PushNotificationDao> pushNotificationDaoProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.pushNotificationDaoProvider = pushNotificationDaoProvider;
  }

  @Override
  public NotificationStore get() {
    // Each call asks both providers again and constructs a new NotificationStore; nothing is
    // cached here.
    return newInstance(dataStoreProvider.get(), pushNotificationDaoProvider.get());
  }

  public static NotificationStore_Factory create(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<PushNotificationDao> pushNotificationDaoProvider) {
    return new NotificationStore_Factory(dataStoreProvider, pushNotificationDaoProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a store without going through
   * providers.
   */
  public static NotificationStore newInstance(DataStore<Preferences> dataStore,
      PushNotificationDao pushNotificationDao) {
    return new NotificationStore(dataStore, pushNotificationDao);
  }
}
