/*
 * Assembles UsersDataSourceDefinition objects from a SupportRepositoryProvider and a
 * DialogUserMapper, both held as Dagger Providers. The mapper type is the one
 * DialogUserMapper_Factory produces, so the chain of construction can run through that factory.
 * Each get() resolves both dependencies and builds a fresh definition.
 */
package com.zendesk.ticketdetails.internal.dialog.users;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UsersDataSourceDefinition_Factory implements Factory<UsersDataSourceDefinition> {
    private final Provider<SupportRepositoryProvider> repositoryProvider;

    // Resolving this may construct a new DialogUserMapper on each call unless its binding is
    // scoped.
    private final Provider<DialogUserMapper> userMapperProvider;

    public UsersDataSourceDefinition_Factory(Provider<SupportRepositoryProvider> repositoryProvider,
                                             Provider<DialogUserMapper> userMapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userMapperProvider = userMapperProvider;
    }

    @Override
    public UsersDataSourceDefinition get() {
        // The repository is fetched first, then the mapper. An exception from either Provider
        // means no definition is built.
        return newInstance(repositoryProvider.get(), userMapperProvider.get());
    }

    public static UsersDataSourceDefinition_Factory create(
            Provider<SupportRepositoryProvider> repositoryProvider,
            Provider<DialogUserMapper> userMapperProvider) {
        return new UsersDataSourceDefinition_Factory(repositoryProvider, userMapperProvider);
    }

    // Lets callers construct the definition directly once they already hold both dependencies.
    public static UsersDataSourceDefinition newInstance(SupportRepositoryProvider repositoryProvider,
                                                        DialogUserMapper userMapper) {
        return new UsersDataSourceDefinition(repositoryProvider, userMapper);
    }
}
