/*
 * Fills the two injected fields of TicketMarkAsSpamExecutor, the named DataSource and the
 * TicketProvider, each from its own Provider.
 */
package com.zendesk.android.ticketdetails.jobs;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.TicketProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class TicketMarkAsSpamExecutor_MembersInjector
    implements MembersInjector<TicketMarkAsSpamExecutor> {
  /**
   * Supplies the DataSource bound under the name viewTicketsSource, which matches the qualifier on
   * the executor's field.
   */
  private final Provider<DataSource<Ticket, Long>> dataSourceProvider;

  private final Provider<TicketProvider> ticketProvider;

  /**
   * The providers are only stored here; nothing is fetched from them until injectMembers runs.
   */
  public TicketMarkAsSpamExecutor_MembersInjector(
      Provider<DataSource<Ticket, Long>> dataSourceProvider,
      Provider<TicketProvider> ticketProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ticketProvider = ticketProvider;
  }

  public static MembersInjector<TicketMarkAsSpamExecutor> create(
      Provider<DataSource<Ticket, Long>> dataSourceProvider,
      Provider<TicketProvider> ticketProvider) {
    // create is a plain factory taking the same two providers in the same order as the
    // constructor.
    return new TicketMarkAsSpamExecutor_MembersInjector(dataSourceProvider, ticketProvider);
  }

  @Override
  public void injectMembers(TicketMarkAsSpamExecutor instance) {
    // Each call fetches new values from both providers, and sets dataSource before ticketProvider.
    injectDataSource(instance, dataSourceProvider.get());
    injectTicketProvider(instance, ticketProvider.get());
  }

  @Named("viewTicketsSource")
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.jobs.TicketMarkAsSpamExecutor.dataSource")
  public static void injectDataSource(
      TicketMarkAsSpamExecutor instance, DataSource<Ticket, Long> dataSource) {
    instance.dataSource = dataSource;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.jobs.TicketMarkAsSpamExecutor.ticketProvider")
  public static void injectTicketProvider(
      TicketMarkAsSpamExecutor instance, TicketProvider ticketProvider) {
    // Only writes the field, so a caller can set the TicketProvider on its own without touching
    // the DataSource.
    instance.ticketProvider = ticketProvider;
  }
}
