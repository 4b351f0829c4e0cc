/*
 * Supplies GroupsProvider objects built around a SupportRepositoryProvider. The factory holds
 * state, the dependency's provider, so create() returns a fresh factory on each call instead of a
 * shared holder. get() resolves the dependency and calls newInstance(), which invokes the
 * constructor and returns a new GroupsProvider.
 */
package com.zendesk.ticketdetails.internal.data.providers;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupsProvider_Factory implements Factory<GroupsProvider> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public GroupsProvider_Factory(Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public GroupsProvider get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static GroupsProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new GroupsProvider_Factory(supportRepositoryProvider);
  }

  public static GroupsProvider newInstance(SupportRepositoryProvider supportRepositoryProvider) {
    return new GroupsProvider(supportRepositoryProvider);
  }
}
