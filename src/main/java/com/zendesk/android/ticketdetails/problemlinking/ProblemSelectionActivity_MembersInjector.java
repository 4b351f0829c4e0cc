/*
 * Fills the three @Inject fields of ProblemSelectionActivity from Dagger providers. injectMembers
 * reads analytics, the ticket provider and the named problem-ticket data source in that order, and
 * assigns each through a static helper. The helpers write the activity's fields directly, so those
 * fields must stay non-private and keep their names and types. The @Named("problemTicketsSource")
 * qualifier on injectTicketSource must match the one on the activity's ticketSource field.
 */
package com.zendesk.android.ticketdetails.problemlinking;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.analytics.Analytics;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.TicketProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class ProblemSelectionActivity_MembersInjector implements MembersInjector<ProblemSelectionActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketProvider> ticketProvider;

  /**
   * Supplies the problem-ticket DataSource whose Long fetcher key the activity later sets to its
   * current problem id.
   */
  private final Provider<DataSource<Ticket, Long>> ticketSourceProvider;

  public ProblemSelectionActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<TicketProvider> ticketProvider,
      Provider<DataSource<Ticket, Long>> ticketSourceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.ticketProvider = ticketProvider;
    this.ticketSourceProvider = ticketSourceProvider;
  }

  public static MembersInjector<ProblemSelectionActivity> create(
      Provider<Analytics> analyticsProvider, Provider<TicketProvider> ticketProvider,
      Provider<DataSource<Ticket, Long>> ticketSourceProvider) {
    return new ProblemSelectionActivity_MembersInjector(analyticsProvider, ticketProvider, ticketSourceProvider);
  }

  @Override
  public void injectMembers(ProblemSelectionActivity instance) {
    // A value is taken from each provider for every activity instance injected; nothing is kept
    // between calls.
    injectAnalytics(instance, analyticsProvider.get());
    injectTicketProvider(instance, ticketProvider.get());
    injectTicketSource(instance, ticketSourceProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.problemlinking.ProblemSelectionActivity.analytics")
  public static void injectAnalytics(ProblemSelectionActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.problemlinking.ProblemSelectionActivity.ticketProvider")
  public static void injectTicketProvider(ProblemSelectionActivity instance,
      TicketProvider ticketProvider) {
    instance.ticketProvider = ticketProvider;
  }

  @Named("problemTicketsSource")
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.problemlinking.ProblemSelectionActivity.ticketSource")
  public static void injectTicketSource(ProblemSelectionActivity instance,
      DataSource<Ticket, Long> ticketSource) {
    instance.ticketSource = ticketSource;
  }
}
