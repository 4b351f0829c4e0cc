/*
 * Supplies UiStateFactory objects to Dagger from two providers, one for AvatarDataFactory and one
 * for ResourceProvider; both are read on each get and passed to the constructor in that order.
 */
package com.zendesk.ticketdetails.internal.dialog.ccs;

import com.zendesk.compose.utils.ResourceProvider;
import com.zendesk.conversationsfactory.AvatarDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiStateFactory_Factory implements Factory<UiStateFactory> {
  /**
   * Despite its name, this yields an AvatarDataFactory, which is passed on as the avatarData
   * argument.
   */
  private final Provider<AvatarDataFactory> avatarDataProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public UiStateFactory_Factory(Provider<AvatarDataFactory> avatarDataProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.avatarDataProvider = avatarDataProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public UiStateFactory get() {
    // Order matters: avatar data comes first and resources second, matching newInstance and the
    // UiStateFactory constructor.
    return newInstance(avatarDataProvider.get(), resourceProvider.get());
  }

  public static UiStateFactory_Factory create(Provider<AvatarDataFactory> avatarDataProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new UiStateFactory_Factory(avatarDataProvider, resourceProvider);
  }

  public static UiStateFactory newInstance(AvatarDataFactory avatarData,
      ResourceProvider resourceProvider) {
    return new UiStateFactory(avatarData, resourceProvider);
  }
}
