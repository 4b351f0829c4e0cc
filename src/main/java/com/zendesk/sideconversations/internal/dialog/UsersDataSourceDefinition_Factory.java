/*
 * Dagger factory for UsersDataSourceDefinition, which needs both a SupportRepositoryProvider and a
 * DialogUserMapper. get() resolves the repository first and then the mapper, and passes both to
 * newInstance to build a new definition on each call.
 */
package com.zendesk.sideconversations.internal.dialog;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UsersDataSourceDefinition_Factory implements Factory<UsersDataSourceDefinition> {
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  /**
   * A DialogUserMapper_Factory, being a Factory and so a provider, can fill this slot, in which
   * case each get() here also builds a new mapper.
   */
  private final Provider<DialogUserMapper> userMapperProvider;

  public UsersDataSourceDefinition_Factory(Provider<SupportRepositoryProvider> repositoryProvider,
      Provider<DialogUserMapper> userMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public UsersDataSourceDefinition get() {
    return newInstance(repositoryProvider.get(), userMapperProvider.get());
  }

  public static UsersDataSourceDefinition_Factory create(
      Provider<SupportRepositoryProvider> repositoryProvider,
      Provider<DialogUserMapper> userMapperProvider) {
    return new UsersDataSourceDefinition_Factory(repositoryProvider, userMapperProvider);
  }

  /**
   * Argument order is repository then mapper, matching the constructor; with two distinct types,
   * swapping them would not compile.
   */
  public static UsersDataSourceDefinition newInstance(SupportRepositoryProvider repository,
      DialogUserMapper userMapper) {
    return new UsersDataSourceDefinition(repository, userMapper);
  }
}
