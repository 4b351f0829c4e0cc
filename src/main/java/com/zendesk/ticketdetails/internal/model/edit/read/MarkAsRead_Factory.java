/*
 * Creates MarkAsRead objects, each given the SupportRepositoryProvider that the stored provider
 * returns at the moment get is called.
 */
package com.zendesk.ticketdetails.internal.model.edit.read;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkAsRead_Factory implements Factory<MarkAsRead> {
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  public MarkAsRead_Factory(Provider<SupportRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkAsRead get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider without calling it, so building the factory only assigns a field and
   * defers any repository lookup to get.
   */
  public static MarkAsRead_Factory create(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    return new MarkAsRead_Factory(repositoryProvider);
  }

  public static MarkAsRead newInstance(SupportRepositoryProvider repositoryProvider) {
    return new MarkAsRead(repositoryProvider);
  }
}
