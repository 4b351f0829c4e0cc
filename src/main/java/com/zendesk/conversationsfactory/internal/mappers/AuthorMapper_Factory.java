/*
 * Supplies AuthorMapper instances to Dagger. On each get call it resolves the single
 * AvatarDataFactory from its provider and passes it to newInstance, the one place the AuthorMapper
 * constructor runs, so every call yields a new mapper.
 */
package com.zendesk.conversationsfactory.internal.mappers;

import com.zendesk.conversationsfactory.AvatarDataFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthorMapper_Factory implements Factory<AuthorMapper> {
  private final Provider<AvatarDataFactory> avatarDataFactoryProvider;

  public AuthorMapper_Factory(Provider<AvatarDataFactory> avatarDataFactoryProvider) {
    this.avatarDataFactoryProvider = avatarDataFactoryProvider;
  }

  @Override
  public AuthorMapper get() {
    return newInstance(avatarDataFactoryProvider.get());
  }

  public static AuthorMapper_Factory create(Provider<AvatarDataFactory> avatarDataFactoryProvider) {
    return new AuthorMapper_Factory(avatarDataFactoryProvider);
  }

  public static AuthorMapper newInstance(AvatarDataFactory avatarDataFactory) {
    return new AuthorMapper(avatarDataFactory);
  }
}
