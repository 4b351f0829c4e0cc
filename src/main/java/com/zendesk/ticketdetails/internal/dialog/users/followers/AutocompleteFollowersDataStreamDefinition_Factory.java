/*
 * Builds AutocompleteFollowersDataStreamDefinition objects for dependency injection from three
 * providers: a user mapper, a query factory and a repository provider. The providers are captured
 * once by create or the constructor. Each get call then pulls one value from each provider, in
 * that order, and hands them to newInstance, which is the only place the definition's constructor
 * is called.
 */
package com.zendesk.ticketdetails.internal.dialog.users.followers;

import com.zendesk.repository.SupportRepositoryProvider;
import com.zendesk.ticketdetails.internal.dialog.users.DialogUserMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutocompleteFollowersDataStreamDefinition_Factory implements Factory<AutocompleteFollowersDataStreamDefinition> {
  private final Provider<DialogUserMapper> userMapperProvider;

  private final Provider<AutocompleteFollowersQueryFactory> queryFactoryProvider;

  private final Provider<SupportRepositoryProvider> repositoryProvider;

  public AutocompleteFollowersDataStreamDefinition_Factory(
      Provider<DialogUserMapper> userMapperProvider,
      Provider<AutocompleteFollowersQueryFactory> queryFactoryProvider,
      Provider<SupportRepositoryProvider> repositoryProvider) {
    this.userMapperProvider = userMapperProvider;
    this.queryFactoryProvider = queryFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AutocompleteFollowersDataStreamDefinition get() {
    // Each call asks every provider afresh and constructs a new definition, so whether the three
    // arguments are shared between calls depends on how each provider is scoped.
    return newInstance(userMapperProvider.get(), queryFactoryProvider.get(), repositoryProvider.get());
  }

  public static AutocompleteFollowersDataStreamDefinition_Factory create(
      Provider<DialogUserMapper> userMapperProvider,
      Provider<AutocompleteFollowersQueryFactory> queryFactoryProvider,
      Provider<SupportRepositoryProvider> repositoryProvider) {
    return new AutocompleteFollowersDataStreamDefinition_Factory(userMapperProvider, queryFactoryProvider, repositoryProvider);
  }

  /**
   * Public and static so code that already holds the three dependencies can build a definition
   * without going through providers.
   */
  public static AutocompleteFollowersDataStreamDefinition newInstance(DialogUserMapper userMapper,
      AutocompleteFollowersQueryFactory queryFactory, SupportRepositoryProvider repository) {
    return new AutocompleteFollowersDataStreamDefinition(userMapper, queryFactory, repository);
  }
}
