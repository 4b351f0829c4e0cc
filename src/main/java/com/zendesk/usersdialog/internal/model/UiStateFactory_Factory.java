/*
 * Supplies UiStateFactory objects; get obtains a UserItemFactory from the stored provider and
 * newInstance passes it to the constructor.
 */
package com.zendesk.usersdialog.internal.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UiStateFactory_Factory implements Factory<UiStateFactory> {
  private final Provider<UserItemFactory> userItemFactoryProvider;

  public UiStateFactory_Factory(Provider<UserItemFactory> userItemFactoryProvider) {
    this.userItemFactoryProvider = userItemFactoryProvider;
  }

  @Override
  public UiStateFactory get() {
    // Each call builds a new UiStateFactory. With UserItemFactory_Factory as the provider, each
    // one also receives its own new UserItemFactory, because that factory's get constructs one per
    // call.
    return newInstance(userItemFactoryProvider.get());
  }

  public static UiStateFactory_Factory create(Provider<UserItemFactory> userItemFactoryProvider) {
    return new UiStateFactory_Factory(userItemFactoryProvider);
  }

  public static UiStateFactory newInstance(UserItemFactory userItemFactory) {
    return new UiStateFactory(userItemFactory);
  }
}
