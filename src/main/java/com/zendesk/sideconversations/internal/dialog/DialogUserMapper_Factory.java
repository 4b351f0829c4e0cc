/*
 * Dagger factory for DialogUserMapper: get() resolves an AvatarDataFactory through the stored
 * provider and returns a new mapper built on it each time.
 */
package com.zendesk.sideconversations.internal.dialog;

import com.zendesk.conversationsfactory.AvatarDataFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogUserMapper_Factory implements Factory<DialogUserMapper> {
  private final Provider<AvatarDataFactory> avatarDataFactoryProvider;

  public DialogUserMapper_Factory(Provider<AvatarDataFactory> avatarDataFactoryProvider) {
    this.avatarDataFactoryProvider = avatarDataFactoryProvider;
  }

  @Override
  public DialogUserMapper get() {
    // The avatar factory is looked up at each call, so mappers share it only when the provider
    // returns one instance.
    return newInstance(avatarDataFactoryProvider.get());
  }

  public static DialogUserMapper_Factory create(
      Provider<AvatarDataFactory> avatarDataFactoryProvider) {
    return new DialogUserMapper_Factory(avatarDataFactoryProvider);
  }

  public static DialogUserMapper newInstance(AvatarDataFactory avatarDataFactory) {
    return new DialogUserMapper(avatarDataFactory);
  }
}
