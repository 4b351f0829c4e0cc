/*
 * Supplies CurrentUserIdProviderImpl objects to Dagger, backed by a CurrentUserStore provider.
 * get() resolves the store on every call and passes it to newInstance, which calls the
 * constructor. create builds a factory around the provider. No instance is cached in this factory,
 * so each get() constructs a new one.
 */
package com.zendesk.android.storage;

import com.zendesk.android.prefs.CurrentUserStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurrentUserIdProviderImpl_Factory implements Factory<CurrentUserIdProviderImpl> {
  private final Provider<CurrentUserStore> currentUserStoreProvider;

  public CurrentUserIdProviderImpl_Factory(Provider<CurrentUserStore> currentUserStoreProvider) {
    this.currentUserStoreProvider = currentUserStoreProvider;
  }

  @Override
  public CurrentUserIdProviderImpl get() {
    return newInstance(currentUserStoreProvider.get());
  }

  public static CurrentUserIdProviderImpl_Factory create(
      Provider<CurrentUserStore> currentUserStoreProvider) {
    return new CurrentUserIdProviderImpl_Factory(currentUserStoreProvider);
  }

  public static CurrentUserIdProviderImpl newInstance(CurrentUserStore currentUserStore) {
    return new CurrentUserIdProviderImpl(currentUserStore);
  }
}
