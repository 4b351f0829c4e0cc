/*
 * Creates a HomeSortHandleViewModel from two SortHandleDataProvider instances that share one
 * generic class but differ in type arguments. One works over Ticket grouped by ViewGroupOption,
 * and the other over SuspendedTicket grouped by SuspendedViewGroupOption. On each get(), the
 * factory resolves the ticket provider first and the suspended one second before calling the
 * constructor through newInstance. Because the two fields differ only in type arguments, the graph
 * must bind each parameterisation separately.
 */
package com.zendesk.android.ticketlist.sortheader;

import com.zendesk.android.api.tickets.grouping.SuspendedViewGroupOption;
import com.zendesk.android.api.tickets.grouping.ViewGroupOption;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.api2.model.ticket.Ticket;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeSortHandleViewModel_Factory implements Factory<HomeSortHandleViewModel> {
  private final Provider<SortHandleDataProvider<Ticket, ViewGroupOption>> ticketSortHandleDataProvider;

  private final Provider<SortHandleDataProvider<SuspendedTicket, SuspendedViewGroupOption>> suspendedSortHandleDataProvider;

  public HomeSortHandleViewModel_Factory(
      Provider<SortHandleDataProvider<Ticket, ViewGroupOption>> ticketSortHandleDataProvider,
      Provider<SortHandleDataProvider<SuspendedTicket, SuspendedViewGroupOption>> suspendedSortHandleDataProvider) {
    this.ticketSortHandleDataProvider = ticketSortHandleDataProvider;
    this.suspendedSortHandleDataProvider = suspendedSortHandleDataProvider;
  }

  @Override
  public HomeSortHandleViewModel get() {
    return newInstance(ticketSortHandleDataProvider.get(), suspendedSortHandleDataProvider.get());
  }

  public static HomeSortHandleViewModel_Factory create(
      Provider<SortHandleDataProvider<Ticket, ViewGroupOption>> ticketSortHandleDataProvider,
      Provider<SortHandleDataProvider<SuspendedTicket, SuspendedViewGroupOption>> suspendedSortHandleDataProvider) {
    return new HomeSortHandleViewModel_Factory(ticketSortHandleDataProvider, suspendedSortHandleDataProvider);
  }

  /**
   * Argument order is the ticket provider, then the suspended provider. Swapping them does not
   * compile, because generic type arguments must match exactly.
   */
  public static HomeSortHandleViewModel newInstance(
      SortHandleDataProvider<Ticket, ViewGroupOption> ticketSortHandleDataProvider,
      SortHandleDataProvider<SuspendedTicket, SuspendedViewGroupOption> suspendedSortHandleDataProvider) {
    return new HomeSortHandleViewModel(ticketSortHandleDataProvider, suspendedSortHandleDataProvider);
  }
}
