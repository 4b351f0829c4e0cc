/*
 * Builds OrganizationsProvider objects with a SupportRepositoryProvider passed to their
 * constructor. The factory keeps just the Provider for that dependency, and every get() resolves
 * it again before calling newInstance(). Two get() calls therefore give two distinct
 * OrganizationsProvider objects, even when they share the same repository provider.
 */
package com.zendesk.ticketdetails.internal.data.providers;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrganizationsProvider_Factory implements Factory<OrganizationsProvider> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public OrganizationsProvider_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public OrganizationsProvider get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static OrganizationsProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new OrganizationsProvider_Factory(supportRepositoryProvider);
  }

  public static OrganizationsProvider newInstance(
      SupportRepositoryProvider supportRepositoryProvider) {
    return new OrganizationsProvider(supportRepositoryProvider);
  }
}
