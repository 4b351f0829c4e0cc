/*
 * Builds the assignee UiStateFactory for Dagger, feeding it an AssigneeAvatarDataFactory taken
 * from the supplied provider.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UiStateFactory_Factory implements Factory<UiStateFactory> {
  private final Provider<AssigneeAvatarDataFactory> avatarDataFactoryProvider;

  public UiStateFactory_Factory(Provider<AssigneeAvatarDataFactory> avatarDataFactoryProvider) {
    this.avatarDataFactoryProvider = avatarDataFactoryProvider;
  }

  @Override
  public UiStateFactory get() {
    // The provider is queried on every call, so two UiStateFactory instances share an avatar data
    // factory only if the provider itself returns the same object.
    return newInstance(avatarDataFactoryProvider.get());
  }

  public static UiStateFactory_Factory create(
      Provider<AssigneeAvatarDataFactory> avatarDataFactoryProvider) {
    return new UiStateFactory_Factory(avatarDataFactoryProvider);
  }

  public static UiStateFactory newInstance(AssigneeAvatarDataFactory avatarDataFactory) {
    return new UiStateFactory(avatarDataFactory);
  }
}
