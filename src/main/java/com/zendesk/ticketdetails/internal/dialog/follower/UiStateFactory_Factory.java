/*
 * Builds UiStateFactory instances for Dagger from an AvatarDataFactory and a ResourceProvider. get
 * resolves both through their Providers on each call and forwards them to newInstance, which calls
 * the UiStateFactory constructor in that argument order.
 */
package com.zendesk.ticketdetails.internal.dialog.follower;

import com.zendesk.compose.utils.ResourceProvider;
import com.zendesk.conversationsfactory.AvatarDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiStateFactory_Factory implements Factory<UiStateFactory> {
  private final Provider<AvatarDataFactory> avatarDataFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public UiStateFactory_Factory(Provider<AvatarDataFactory> avatarDataFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.avatarDataFactoryProvider = avatarDataFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public UiStateFactory get() {
    // Both providers are queried anew per call, avatar factory first, so repeated gets produce
    // separate UiStateFactory objects rather than a shared one.
    return newInstance(avatarDataFactoryProvider.get(), resourceProvider.get());
  }

  public static UiStateFactory_Factory create(
      Provider<AvatarDataFactory> avatarDataFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new UiStateFactory_Factory(avatarDataFactoryProvider, resourceProvider);
  }

  public static UiStateFactory newInstance(AvatarDataFactory avatarDataFactory,
      ResourceProvider resourceProvider) {
    // The argument order must match the UiStateFactory constructor, avatar factory first and
    // resource provider second.
    return new UiStateFactory(avatarDataFactory, resourceProvider);
  }
}
