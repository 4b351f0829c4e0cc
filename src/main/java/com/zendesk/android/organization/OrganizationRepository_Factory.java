/*
 * Supplies OrganizationRepository instances to Dagger from three injected providers: an
 * OrganizationProvider, the ZendeskAccountManager and the CoroutineDispatchers. The constructor
 * only stores the providers and resolves nothing. get pulls one value from each provider and hands
 * them to newInstance. create is the static entry point that wraps a set of providers in a
 * factory, and newInstance is the only place here that calls the repository constructor.
 */
package com.zendesk.android.organization;

import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.api2.provider.OrganizationProvider;
import com.zendesk.base.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationRepository_Factory implements Factory<OrganizationRepository> {
  private final Provider<OrganizationProvider> organizationProvider;

  private final Provider<ZendeskAccountManager> zendeskAccountManagerProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public OrganizationRepository_Factory(Provider<OrganizationProvider> organizationProvider,
      Provider<ZendeskAccountManager> zendeskAccountManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.organizationProvider = organizationProvider;
    this.zendeskAccountManagerProvider = zendeskAccountManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public OrganizationRepository get() {
    // Every call resolves all three providers again and builds a new repository, so whether the
    // result is shared depends on the caller or on the scopes behind the providers.
    return newInstance(organizationProvider.get(), zendeskAccountManagerProvider.get(), coroutineDispatchersProvider.get());
  }

  public static OrganizationRepository_Factory create(
      Provider<OrganizationProvider> organizationProvider,
      Provider<ZendeskAccountManager> zendeskAccountManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new OrganizationRepository_Factory(organizationProvider, zendeskAccountManagerProvider, coroutineDispatchersProvider);
  }

  public static OrganizationRepository newInstance(OrganizationProvider organizationProvider,
      ZendeskAccountManager zendeskAccountManager, CoroutineDispatchers coroutineDispatchers) {
    return new OrganizationRepository(organizationProvider, zendeskAccountManager, coroutineDispatchers);
  }
}
