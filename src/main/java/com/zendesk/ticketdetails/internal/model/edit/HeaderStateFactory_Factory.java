/*
 * Stores the AvatarDataFactory provider and builds a new HeaderStateFactory on each get().
 * create() wraps a provider, and newInstance() takes a ready avatar factory.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.conversationsfactory.AvatarDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies HeaderStateFactory with the graph's AvatarDataFactory.
 */
public final class HeaderStateFactory_Factory implements Factory<HeaderStateFactory> {
  private final Provider<AvatarDataFactory> avatarDataFactoryProvider;

  public HeaderStateFactory_Factory(Provider<AvatarDataFactory> avatarDataFactoryProvider) {
    this.avatarDataFactoryProvider = avatarDataFactoryProvider;
  }

  @Override
  public HeaderStateFactory get() {
    // The avatar factory is resolved per get(), so each HeaderStateFactory takes whatever instance
    // the graph's scoping supplies at that moment.
    return newInstance(avatarDataFactoryProvider.get());
  }

  public static HeaderStateFactory_Factory create(Provider<AvatarDataFactory> avatarDataFactoryProvider) {
    return new HeaderStateFactory_Factory(avatarDataFactoryProvider);
  }

  public static HeaderStateFactory newInstance(AvatarDataFactory avatarDataFactory) {
    return new HeaderStateFactory(avatarDataFactory);
  }
}
