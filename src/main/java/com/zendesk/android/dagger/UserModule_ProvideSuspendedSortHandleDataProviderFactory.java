/*
 * Wraps UserModule.provideSuspendedSortHandleDataProvider as a Dagger Factory for sort-handle data
 * over suspended tickets. Each call to get() asks its providers for a SuspendedTicketGrouper and a
 * ResourceProvider, and the static proxy passes them to the module method and rejects a null
 * result. The grouper binding in the module has no scope, so a grouper provider wired to it builds
 * a new grouper, set to SuspendedViewGroupOption.DEFAULT, on each call. The module's @UserScope
 * annotation is what limits the resulting data provider to one per scope.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.api.tickets.grouping.SuspendedTicketGrouper;
import com.zendesk.android.api.tickets.grouping.SuspendedViewGroupOption;
import com.zendesk.android.ticketlist.sortheader.SortHandleDataProvider;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserModule_ProvideSuspendedSortHandleDataProviderFactory
    implements Factory<SortHandleDataProvider<SuspendedTicket, SuspendedViewGroupOption>> {
  private final UserModule module;

  private final Provider<SuspendedTicketGrouper> suspendedTicketGrouperProvider;

  /**
   * Although it is named resourceProvider, this field is a Provider of ResourceProvider, and get()
   * calls get() on it to obtain the actual ResourceProvider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public UserModule_ProvideSuspendedSortHandleDataProviderFactory(
      UserModule module,
      Provider<SuspendedTicketGrouper> suspendedTicketGrouperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.suspendedTicketGrouperProvider = suspendedTicketGrouperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SortHandleDataProvider<SuspendedTicket, SuspendedViewGroupOption> get() {
    // The grouper is resolved before the ResourceProvider, matching the parameter order of the
    // module method.
    return provideSuspendedSortHandleDataProvider(module, suspendedTicketGrouperProvider.get(), resourceProvider.get());
  }

  public static UserModule_ProvideSuspendedSortHandleDataProviderFactory create(
      UserModule module,
      Provider<SuspendedTicketGrouper> suspendedTicketGrouperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new UserModule_ProvideSuspendedSortHandleDataProviderFactory(module, suspendedTicketGrouperProvider, resourceProvider);
  }

  /**
   * Proxies
   * {@link UserModule#provideSuspendedSortHandleDataProvider(SuspendedTicketGrouper, ResourceProvider)}.
   */
  public static SortHandleDataProvider<SuspendedTicket, SuspendedViewGroupOption> provideSuspendedSortHandleDataProvider(
      UserModule instance,
      SuspendedTicketGrouper suspendedTicketGrouper,
      ResourceProvider resourceProvider) {
    // Throws a NullPointerException if the module method returns null, so get() never yields a
    // null data provider.
    return Preconditions.checkNotNullFromProvides(instance.provideSuspendedSortHandleDataProvider(suspendedTicketGrouper, resourceProvider));
  }
}
