/*
 * Supplies CustomTicketStatusesPrerequisite instances through Dagger's Factory interface. It holds
 * a Provider for each of the four constructor dependencies: the custom ticket statuses cache, the
 * ticket provider, the coroutine dispatchers and the support repository provider. It resolves them
 * only when get() is called.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.CustomTicketStatusesCache;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.base.coroutines.CoroutineDispatchers;
import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomTicketStatusesPrerequisite_Factory implements Factory<CustomTicketStatusesPrerequisite> {
  private final Provider<CustomTicketStatusesCache> customTicketStatusesCacheProvider;

  /**
   * This field is the Provider of a TicketProvider; get() calls it to obtain the instance.
   */
  private final Provider<TicketProvider> ticketProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SupportRepositoryProvider> repositoryProvider;

  public CustomTicketStatusesPrerequisite_Factory(
      Provider<CustomTicketStatusesCache> customTicketStatusesCacheProvider,
      Provider<TicketProvider> ticketProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SupportRepositoryProvider> repositoryProvider) {
    this.customTicketStatusesCacheProvider = customTicketStatusesCacheProvider;
    this.ticketProvider = ticketProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomTicketStatusesPrerequisite get() {
    // Each call draws all four dependencies again and passes them in the order newInstance
    // expects: cache, ticket provider, dispatchers, repository provider.
    return newInstance(customTicketStatusesCacheProvider.get(), ticketProvider.get(), dispatchersProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point that stores the providers without resolving them.
   */
  public static CustomTicketStatusesPrerequisite_Factory create(
      Provider<CustomTicketStatusesCache> customTicketStatusesCacheProvider,
      Provider<TicketProvider> ticketProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SupportRepositoryProvider> repositoryProvider) {
    return new CustomTicketStatusesPrerequisite_Factory(customTicketStatusesCacheProvider, ticketProvider, dispatchersProvider, repositoryProvider);
  }

  /**
   * Constructs the prerequisite from already resolved dependencies, the same path get() takes.
   */
  public static CustomTicketStatusesPrerequisite newInstance(
      CustomTicketStatusesCache customTicketStatusesCache, TicketProvider ticketProvider,
      CoroutineDispatchers dispatchers, SupportRepositoryProvider repositoryProvider) {
    return new CustomTicketStatusesPrerequisite(customTicketStatusesCache, ticketProvider, dispatchers, repositoryProvider);
  }
}
