/*
 * Ticket carousel whose tickets come from the data source injected under the name
 * "incidentTicketSource", with injection done through the user component entry point.
 */
package com.zendesk.android.ticketdetails.carouselactivity;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.api2.model.ticket.Ticket;

import javax.inject.Inject;
import javax.inject.Named;

public class IncidentTicketCarouselActivity extends TicketCarouselActivity {
  @Inject
  @Named("incidentTicketSource")
  DataSource<Ticket, Long> incidentsDataSource;

  @Override
  protected void injectDependencies() {
    ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
  }

  @Override
  public DataSource<Ticket, Long> getTicketSource() {
    return incidentsDataSource;
  }
}
